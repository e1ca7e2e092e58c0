/*
 * Builds a window with two cards in a CardLayout. The first card is the main panel, placed by
 * absolute bounds, holding the circuit and step canvases, five labelled input fields and three
 * buttons; the second is the Instructions page. Every button and field reports to actionPerformed.
 * The two help buttons switch cards, Next Step advances the page, and anything else reads all five
 * fields into the shared StateVars, recomputes the design and returns to page 1. Both canvases are
 * repainted after every change except a card switch.
 */
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The program's window: the circuit beside the step pages, the input fields and the buttons below
 * them, and the Instructions page shown over the whole window.
 */
public class ShuntMatching extends Frame implements ActionListener {

	/**
	 * One StateVars is passed to all three views, so the fields, the buttons and every page act on
	 * the same design.
	 */
	StateVars state = new StateVars();
	CircuitCanvas circuit = new CircuitCanvas(state);
	StepCanvas steps = new StepCanvas(state);
	Instructions instructions = new Instructions(state);
	Panel main = new Panel(null);
	TextField z0Field, epsilonField, rlField, xlField, frequencyField;
	Button next = new Button("Next Step"), start = new Button("Back to Start"), help = new Button("Instructions");
	private final CardLayout cards = new CardLayout();
	/**
	 * Counts the fields placed so far, so field can stack each new row below the last.
	 */
	private int row;

	public ShuntMatching() {
		super("Shunt element matching");
		setLayout(cards);
		main.setPreferredSize(new Dimension(820, 580));
		place(circuit, 0, 0, 420, 300);
		place(steps, 420, 0, 400, 300);
		z0Field = field("Z0 (\u03a9)", "" + state.getZ0());
		epsilonField = field("\u03b5r", "" + state.epsilon_r);
		rlField = field("Load real part RL (\u03a9)", "" + state.getZL().Real());
		xlField = field("Load imaginary part XL (\u03a9)", "" + state.getZL().Imaginary());
		frequencyField = field("Frequency f (Hz)", "" + state.frequency);
		place(next, 460, 330, 140, 30);
		place(start, 620, 330, 140, 30);
		place(help, 540, 390, 140, 30);
		next.addActionListener(this);
		start.addActionListener(this);
		help.addActionListener(this);
		instructions.bclose.addActionListener(this);
		add(main, "main");
		add(instructions, "help");
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		pack();
	}

	private void place(Component c, int x, int y, int w, int h) {
		main.add(c);
		c.setBounds(x, y, w, h);
	}

	private TextField field(String label, String value) {
		// The first field lands at y = 320 and the fifth at 320 + 40 * 4 = 480.
		int y = 320 + 40 * row++;
		place(new Label(label), 20, y, 200, 25);
		TextField f = new TextField(value);
		place(f, 230, y, 150, 25);
		// Enter in a field reaches actionPerformed and is handled like Back to Start.
		f.addActionListener(this);
		return f;
	}

	// The number in the field, or, where it does not read as one, the value in force, shown again.
	private double read(TextField f, double inForce) {
		try {
			return Double.parseDouble(f.getText().trim());
		} catch (NumberFormatException e) {
			// Writing the value in force back over the unreadable text keeps the field and the
			// state in agreement.
			f.setText("" + inForce);
			return inForce;
		}
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == help) {
			cards.show(this, "help");
			return;
		}
		if (source == instructions.bclose) {
			cards.show(this, "main");
			return;
		}
		if (source == next) {
			// Capped at 9, the summary page, so pressing Next there keeps it showing.
			state.setStepNumber(Math.min(state.getStepNumber() + 1, 9));
		} else {	// Back to Start, or Enter in a field
			// All five fields are read on any Enter or Back to Start, so text typed into one field
			// without Enter is still taken.
			state.Z0 = read(z0Field, state.Z0);
			state.epsilon_r = read(epsilonField, state.epsilon_r);
			state.ZL = new Complex(read(rlField, state.ZL.Real()), read(xlField, state.ZL.Imaginary()));
			state.frequency = read(frequencyField, state.frequency);
			// compute must come before setStepNumber, which reads dd1 and dd2 and sets flags on
			// the stubs that compute creates anew.
			state.compute();
			state.setStepNumber(1);
		}
		circuit.repaint();
		steps.repaint();
	}

	public static void main(String[] args) {
		new ShuntMatching().setVisible(true);
	}
}
