/*
 * Draws a transmission-line circuit diagram into an offscreen image and copies it to the screen.
 * The diagram has a source, a generator impedance, the line, the load, up to two stubs, a position
 * marker, a distance axis and text readouts of Z0, εr, ZL, frequency and wavelength. Every size,
 * font and value is read from the shared StateVars on each redraw. paint owns the buffer, and
 * drawCircuit recomputes the grid from the current canvas size before drawing each layer. drawStub
 * draws straight into that buffer, so it depends on paint having created it. Mouse enter and exit
 * set a flag and request a repaint.
 */
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.Arc2D;

/**
 * The canvas listens for its own mouse events; only entering and leaving it do anything.
 */
public class CircuitCanvas extends Canvas implements MouseListener{
	
	/**
	 * Grid columns x[0..4] and rows y[0..5] shared by every draw method; they are refilled at the
	 * start of each drawCircuit, so they always follow the current canvas size.
	 */
	private int x[], y[];
	private StateVars state;
	/**
	 * The offscreen image and its Graphics; buf is also the target of drawStub, which takes no
	 * Graphics argument.
	 */
	private Image im;
	private Graphics buf;
	/**
	 * Copies of the state's frequency, wavelength and epsilon_r, refreshed inside drawStrings just
	 * before they are formatted.
	 */
	private double frequency;
	private double wavelength;
	private double epsilon_r;
	private static final Font labfont = TheFonts.sanSerif10;
	private static final Font symbolfont =TheFonts.symbol12;
	private static final Color bgcolor = Color.gray;
	private static final Color ccolor1 = new Color(50, 204, 153);
	/**
	 * Set true while the pointer is over the canvas and false after it leaves.
	 */
	private boolean IsFocusOn;	
	
	public CircuitCanvas(StateVars state) {
		this.state = state;
		setBackground(bgcolor);
		// grid coordinates
		x = new int[5];
		// y needs six rows because y[5] holds the full canvas height, which the text layout
		// measures from.
		y = new int[6];
		addMouseListener(this);
		IsFocusOn=false;
	}
	
	@Override
	public void update(Graphics g) {
		// Calling paint directly skips the AWT default of clearing the component before painting;
		// the buffer already covers the whole area.
		paint(g);
	}
	
	@Override
	public void paint(Graphics g) {
		// The buffer is sized on the first paint and made again when the canvas size changes; every
		// paint redraws the whole circuit into it before copying it out.
		if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			im = createImage(getSize().width, getSize().height);
			buf = im.getGraphics();
			drawCircuit(buf);
		} else {
			drawCircuit(buf);
		}
		// Copying the finished image in one call keeps half-drawn frames off the screen.
		g.drawImage(im, 0, 0, null);
	}
	
	
	/**
	 * Fills the grid, clears the area, then draws in layers: marker, wires, axis, elements,
	 * connection dots, text, stubs. Later layers paint over earlier ones. Example: width 400 with
	 * s20=20 and s50=50 gives x[0]=20, x[2]=70, x[1]=45, x[4]=380, x[3]=360.
	 */
	public void drawCircuit(Graphics g) {
		g.setColor(bgcolor.darker());
		// grid coordinates
		x[0] = state.s20;
		x[4] = getSize().width - state.s20;
		x[2] = x[0] + state.s50;
		x[3] = x[4] - state.s20;
		
		x[1] = (x[0] + x[2])/2;
		// y[4] is the top conductor and y[0] the bottom one; y[2], y[3] and y[1] split the gap
		// between them at the middle and the quarter points.
		y[4] = state.s25;
		y[0] = getSize().height - state.s115;
		y[2] = (y[4] + y[0])/2;					//mid point(top+bottom)/2
		y[3] = (y[4] + y[2])/2;					//(top+mid)/2
		y[1] = (y[0] + y[2])/2;					//(bot+mid)/2
		y[5] = getSize().height;
		g.clearRect(0, 0, getSize().width-1, getSize().height-1);
		drawRef(g);
		drawRef(g);
		// transmission line
		drawWire (x[0], y[4], x[4], y[4], 1, g);	// top line
		drawWire (x[0], y[0], x[4], y[0], 1, g);	// bottom line
		// The vertical wires start one pixel below the top line and stop s1 above the bottom line,
		// so they leave the horizontal wires and their shadows intact.
		drawWire (x[0], y[4]+1, x[0], y[0]-state.s1, 2, g);	// vertical line
		drawWire (x[4], y[4]+1, x[4], y[0]-state.s1, 2, g);	// vertical line
	
		Graphics2D g2d = (Graphics2D) g;
		// to improve rendering quality //
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
   		
		drawAxis(g);
		// circuit elements
		draw3DRect(x[4], y[2], state.s18, y[1]-y[3], ccolor1, g);		//load
		g.setColor(Color.black);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		MaestroG.subscripter("Z", "L", "", g, state.font11, x[4]-state.s5, y[2]+state.s2);
		// The generator box is centred between the source column and x[2] on the top wire, and is
		// s20 narrower than that span.
		draw3DRect(x[1], y[4], x[2] - x[0] - state.s20, state.s18, ccolor1, g);	//generator impedance
		g.setColor(Color.black);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		MaestroG.subscripter("Z", "g", "", g, state.font11, x[1]-state.s5, y[4]+state.s2);
		drawCircle(x[0], y[2], state.s12, ccolor1, g);		//source
		g.setColor(Color.black);
		MaestroG.subscripter("V", "g", "", g, state.font11, x[0]-state.s6, y[2]+state.s1);
		//connections
		drawConnect(x[2], y[4], g);	//top left
		drawConnect(x[2], y[0], g);	//bottom left
		drawConnect(x[3], y[4], g);	//top right
		drawConnect(x[3], y[0], g);	//bottom right
		// draw strings
		drawStrings(g);
		// draw stubs
		drawStub(state.stub1);
		drawStub(state.stub2);
	}
	
	
	private void drawGrid(int x[], int y[], Graphics g) {
		g.setColor(Color.yellow);
		for (int i = 0; i < 5; i++) {
			g.drawLine(x[0], y[i], x[4], y[i]);
			g.drawLine(x[i], y[0], x[i], y[4]);
		}
	}

	/**
	 * Fills a rectangle centred on (x, y) and gives it a raised look with white top and left edges
	 * and black bottom and right edges. With integer halving, dx=7 fills x-3 to x+3 and puts the
	 * right edge at x+3.
	 */
	private void draw3DRect(int x, int y, int dx, int dy, Color ccolor, Graphics g) {
		g.setColor(ccolor);
		g.fillRect(x - dx / 2, y - dy / 2, dx, dy);
		g.setColor(Color.white);
		g.drawLine(x - dx / 2, y - dy / 2, x + dx / 2, y - dy / 2);
		g.drawLine(x - dx / 2, y - dy / 2, x - dx / 2, y + dy / 2);
		g.setColor(Color.black);
		g.drawLine(x - dx / 2, y + dy / 2, x + dx / 2, y + dy / 2);
		g.drawLine(x + dx / 2, y - dy / 2, x + dx / 2, y + dy / 2);
	}

        private void drawRect(int x, int y, int dx, int dy, Color ccolor, Graphics g) {
                g.setColor(ccolor);
                g.fillRect(x - dx / 2, y - dy / 2, dx, dy);
        }

        /**
         * Fills a disc of radius r at (x, y) with a white rim. A black arc drawn s1 outside the
         * rim starts at 30 degrees and sweeps 120 degrees clockwise, shading the lower right side.
         */
        private void drawCircle(int x, int y, int r, Color ccolor, Graphics g) {
                ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
                g.setColor(ccolor);
                g.fillOval(x - r, y - r, 2*r, 2*r);
                g.setColor(Color.white);
                g.drawOval(x - r, y - r, 2*r, 2*r);
                g.setColor(Color.black);
                g.drawArc(x - r - state.s1, y - r - state.s1, 2*r + state.s2, 2*r + state.s2, 30, -120);	// shadow arc
         }

	/**
	 * Draws a black dot of diameter s6 with a 2-pixel white ring. It then restores stroke width 1
	 * and turns antialiasing off, which later drawing on the same Graphics inherits.
	 */
	private void drawConnect(int x, int y, Graphics g) {
		int r = state.s6;
		int d = r - state.s2;
		Graphics2D g2 = (Graphics2D) g;
		 
         g2.setStroke(new BasicStroke(2));		//stroke width =2
         g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                 RenderingHints.VALUE_ANTIALIAS_ON);
         g2.setPaint(Color.black);
         g.fillOval(x - r / 2, y - r / 2, r, r);
         g2.setPaint(Color.white);
         g2.draw(new Arc2D.Double(x - r / 2, y - r / 2, r, r, 
              0, 360, Arc2D.OPEN));
       
         g2.setStroke(new BasicStroke(1));	//set stroke width=1
         g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                 RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	
	/**
	 * Draws a white line. A shadow code of 1 adds a black copy one pixel lower, for horizontal
	 * wires; 2 adds one a pixel to the right, for vertical wires; any other value adds no shadow.
	 */
	private void drawWire(int x1, int y1, int x2, int y2, int shadow, Graphics g) {
		g.setColor(Color.white);
		g.drawLine(x1, y1, x2, y2);
		if (shadow == 1) {
			g.setColor(Color.black);
			g.drawLine(x1, y1+1, x2, y2+1);
		} else if (shadow == 2) {
			g.setColor(Color.black);
			g.drawLine(x1+1, y1, x2+1, y2);
		}
	}

    /**
     * The stub column follows the same mapping as the marker: position 0 is at x[3] and 1 is at
     * x[2], so 0.5 with x[2]=70 and x[3]=360 puts it at 215. The slanted leads run
     * size*(0.15/w)=12 units along angle ang. A length of exactly 0.25 matches neither branch, so
     * nothing is drawn.
     */
    public void drawStub (Stub stub) {
		int x1, x2, x3, x4;
		int y1, y2, y3, y4;
		
		
		Graphics2D g2 = (Graphics2D) this.buf;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
               RenderingHints.VALUE_ANTIALIAS_ON);
         
		
		if (stub.isEnable()) {
        double w = 0.5;
		Color color = Color.blue;
		double ang = 0.5235;
		int size=40;
        // Above 0.25 the leads slant left and end in a pair of parallel bars on each conductor;
        // below 0.25 they slant right and end in a column of seven ovals. Each shape is drawn in
        // white and again in blue, offset by one unit.
        if(stub.getLength() > 0.25){
            x1 = (int) (x[3] - stub.getPosition() * (x[3] - x[2]));
            y1 = y[4];
            x2 = (int) (x1 - size * (0.15 / w) * Math.cos( ang));
			y2 = (int) (y1 + size * (0.15 / w) * Math.sin( ang));
			x3 = x1;
			y3 = y[0];
			x4 = x2;
			y4 = (int) (y3 + size * (0.15 / w) * Math.sin( ang));
			//
			buf.setColor(Color.white);
			buf.drawLine(x1, y1, x2, y2);
			buf.drawLine(x3, y3, x4, y4);
			buf.setColor(color);
			buf.drawLine(x1, y1+state.s1, x2, y2+state.s1);
			buf.drawLine(x3, y3+state.s1, x4, y4+state.s1);
			buf.setColor(Color.white);
			buf.drawLine(x2, y2, x4, y2+state.s34);
			buf.drawLine(x2-state.s10, y2+state.s35, x2+state.s10, y2+state.s35);
			buf.drawLine(x2, y4, x4, y4-state.s34);
			buf.drawLine(x2-state.s10, y4-state.s36, x4+state.s10, y4-state.s36);
			buf.setColor(color);
			buf.drawLine(x2+state.s1, y2+state.s1, x4+state.s1, y2+state.s34);
			buf.drawLine(x2+state.s1, y4-state.s1, x4+state.s1, y4-state.s34);
			buf.drawLine(x2-state.s10, y2+state.s36, x2+state.s10, y2+state.s36);
			buf.drawLine(x2-state.s10, y4-state.s35, x4+state.s10, y4-state.s35);
		}
		else if(stub.getLength() < 0.25){
			x1 = (int) (x[3]- stub.getPosition() * (x[3] - x[2]));
			y1 = y[4];
			x2 = (int) (x1 + size * (0.15 / w) * Math.cos(ang));
			y2 = (int) (y1 + size * (0.15 / w) * Math.sin(ang));
			x3 = x1;
			y3 = y[0];
			x4 = x2;
			y4 = (int) (y3 + size * (0.15 / w) * Math.sin(ang));
			//
			buf.setColor(Color.white);
			buf.drawLine(x1, y1, x2, y2);
			buf.drawLine(x3, y3, x4, y4);
			buf.setColor(color);
			buf.drawLine(x1, y1+state.s1, x2, y2+state.s1);
			buf.drawLine(x3, y3+state.s1, x4, y4+state.s1);
			buf.setColor(color);
			buf.drawLine(x2 + state.s1, y2 + state.s1, x4 + state.s1, y2+ state.s20);
			buf.drawLine(x2 + state.s1, y4 - state.s1, x4 + state.s1, y4 - state.s20);
			buf.drawOval(x2-state.s5, y2+state.s21, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s26, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s31, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s36, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s41, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s46, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s51, state.s10, state.s8);
			buf.setColor(Color.white);
			buf.drawLine(x2, y2, x4, y2+state.s20);
			buf.drawLine(x2, y4, x4, y4-state.s20);
			buf.drawOval(x2-state.s5, y2+state.s20, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s25, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s30, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s35, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s40, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s45, state.s10, state.s8);
			buf.drawOval(x2-state.s5, y2+state.s50, state.s10, state.s8);
		}
		}
		// Antialiasing is switched back off because buf is reused by the next paint.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	               RenderingHints.VALUE_ANTIALIAS_OFF);
	}
	
	/**
	 * Skips drawing unless xpos lies in [0, 1]; a NaN position fails both comparisons and is
	 * skipped too. Otherwise two green arrows are placed s10 outside the top and bottom
	 * conductors, at the column given by the same 0-at-x[3] mapping the stubs use.
	 */
	public void drawRef(Graphics g) {
		if (!(state.xpos <= 1.0 && state.xpos >= 0.0))
			return;
		int x1, y1, y2;

		x1 = (int) (x[3] - state.xpos * (x[3] - x[2]));

		y1 = y[4] - state.s10;	// top
		y2 = y[0] + state.s10;	// bottom
		
		
		g.setColor(Color.green);
		Instructions.drawArrowScaled(x1, y1, 2, state.sfactor, g);
		Instructions.drawArrowScaled(x1, y2, 1, state.sfactor, g);
	}
		
	/**
	 * The axis lies s15 below the bottom conductor and runs from x[4] to x[0], with ticks at the
	 * two connection columns. The label 0 sits at x[3] and the label d at the arrow end x[0].
	 */
	private void drawAxis(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);
		int axisY = y[0] + state.s15;
		// Metrics come from whatever font g holds at this point, and they only set the vertical
		// spacing of the two labels.
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.gray.brighter());
		g.drawLine(x[4], axisY, x[0], axisY);			//x[4]  far right
		g.drawLine(x[2], axisY - state.s4, x[2], axisY + state.s4);
		g.drawLine(x[3], axisY - state.s4, x[3], axisY + state.s4);
		Instructions.drawArrowScaled(x[0], axisY, 4, state.sfactor, g);
		g.setColor(Color.white);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
			RenderingHints.VALUE_ANTIALIAS_ON);
		
		// tick label
		MaestroG.subscripter("0", "", "", g, state.font15, x[3] - state.s3,
				axisY + fm.getHeight() + state.s6);
		// axis label
		MaestroG.subscripterSS3("d", "", "", g, state.font16, x[0], axisY + fm.getHeight() + state.s3);

		g.setColor(Color.black);
	}
	
	/**
	 * Lays out the readout column s40 right of x[2], measured up from the canvas bottom y[5]. Each
	 * value is reduced to a unit before being rounded.
	 */
	private void drawStrings(Graphics g) {
		String lambda = "\u03bb";
		String ohm = "\u03a9";
		String infinity = "\u221e";
		String epsilon = "\u03b5";
        
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        
		g.setFont(new Font("SansSerif", 0, state.font12));
		FontMetrics fm = g.getFontMetrics();
		g.setColor(Color.white);
        
		// With a line height of 15, ypos is y[5]-s120-45+7, three and a half lines above the s120
		// margin.
		int ypos = y[5] - state.s120 -(6-3)*fm.getHeight() +fm.getHeight()/2;
		MaestroG.subscripterSanSym2("Z", "0"," = " + state.getZ0(), " "+ohm, g, state.font12, x[2] + state.s40, ypos);
		MaestroG.subscripterSanSym2("Z", "0"," = " + state.getZ0(), " "+ohm, g, state.font12, x[2] + state.s40, ypos);
		epsilon_r = state.epsilon_r;
		MaestroG.subscripterSymFirst2(epsilon, "r","", g, state.font14, x[2] + state.s40, ypos + state.s25);
		MaestroG.subscripterSymFirst2(epsilon, "r","", g, state.font14, x[2] + state.s40, ypos + state.s25);
		// The blank base and subscript move the value right so it lands after the epsilon symbol
		// drawn just above.
		MaestroG.subscripter("  ", "  ", " =  " + MaestroA.rounder(epsilon_r, 4), g, state.font12, x[2] + state.s40, ypos+state.s25);   
		MaestroG.subscripter("  ", "  ", " =  " + MaestroA.rounder(epsilon_r, 4), g, state.font12, x[2] + state.s40, ypos+state.s25);
		
		// The ZL block is re-anchored at four and a half line heights above the bottom,
		// independent of the Z0 row.
		ypos = y[5] - 45*fm.getHeight()/10;		// tunable  y-position
		
		// A zero real part with an imaginary part at or below -2.0E140 is shown as the infinity
		// symbol, and an exact zero as 0.0. Every other load uses the complex number's own
		// formatting.
		if( Complex.Real(state.getZL()) == 0.0 && Complex.Imaginary(state.getZL()) <= -2.0E140)	
		{
			MaestroG.subscripter("Z", "L", " = ", g, state.font12, x[2] + state.s40, ypos);
			MaestroG.subscripterSanSym2("", "", infinity, " "+ohm, g, state.font12, x[2] + state.s40+ state.s30, ypos);
			MaestroG.subscripter("Z", "L", " = ", g, state.font12, x[2] + state.s40, ypos);
			MaestroG.subscripterSanSym2("", "", infinity, " "+ohm, g, state.font12, x[2] + state.s40+ state.s30, ypos);
		} 
		else if( Complex.Real(state.getZL()) == 0.0 && Complex.Imaginary(state.getZL()) == 0.0)	
		{
			MaestroG.subscripter("Z", "L", " = ", g, state.font12, x[2] + state.s40, ypos);
			MaestroG.subscripterSanSym2("", "", "0.0", " "+ohm, g, state.font12, x[2] + state.s40+ state.s30, ypos);
			MaestroG.subscripter("Z", "L", " = ", g, state.font12, x[2] + state.s40, ypos);
			MaestroG.subscripterSanSym2("", "", "0.0", " "+ohm, g, state.font12, x[2] + state.s40+ state.s30, ypos);
		} 
		else
		{
			MaestroG.subscripter("Z", "L", " = ", g, state.font12, x[2] + state.s40, ypos);
			MaestroG.subscripterSanSym2("", "", state.getZL().toString(0, 2), " "+ohm, g, state.font12, x[2] + state.s40+ state.s30, ypos);
			MaestroG.subscripter("Z", "L", " = ", g, state.font12, x[2] + state.s40, ypos);
			MaestroG.subscripterSanSym2("", "", state.getZL().toString(0, 2), " "+ohm, g, state.font12, x[2] + state.s40+ state.s30, ypos);
		} 
		
		g.setColor(Color.white);
		int xfreq = x[2] + state.s40 + state.s7;
		int yfreq = ypos + state.s23;
		frequency = state.frequency;

		// Picks the largest unit whose range holds the value, e.g. 2.45e9 gives 2.45 GHz. Values
		// under 1000, including zero, stay in Hz. Values of 1e15 and up keep THz, so 2e15 shows as
		// 2000.
		if (frequency < 1000.0) {
			double length = frequency;
			g.drawString("    =  " + MaestroA.rounder(length, 6) + " Hz", xfreq, yfreq);					
            g.drawString("    =  " + MaestroA.rounder(length, 6) + " Hz", xfreq, yfreq);
			
		} else if (frequency < 1000000.0 && frequency >=1000 ) {
			double length = frequency / 1.0E003;
			g.drawString("    =  " + MaestroA.rounder(length, 6) + " kHz", xfreq, yfreq);
            g.drawString("    =  " + MaestroA.rounder(length, 6) + " kHz", xfreq, yfreq);
		} else if (frequency < 1e9 && frequency >=1E06 ) {
			double length = frequency / 1.0E006;
			g.drawString("    =  " + MaestroA.rounder(length, 6) + " MHz", xfreq, yfreq);
            g.drawString("    =  " + MaestroA.rounder(length, 6) + " MHz", xfreq, yfreq);
		} 
		
		else if (frequency < 1e12 && frequency >=1e9) {
			double length = frequency / 1.0e9 ;
			g.drawString("    =  " + MaestroA.rounder(length, 6) + " GHz", xfreq, yfreq);
			g.drawString("    =  " + MaestroA.rounder(length, 6) + " GHz", xfreq, yfreq);
		}
		else if (frequency < 1e15 && frequency >=1e12) {
			double length = frequency / 1.0e12 ;
			g.drawString("   =  " + MaestroA.rounder(length, 6) + " THz", xfreq, yfreq);
			g.drawString("   =  " + MaestroA.rounder(length, 6) + " THz", xfreq, yfreq);	
		}
		else {
			double length  = frequency / 1.0e12 ;
			g.drawString("    =  " + MaestroA.rounder(length, 6) + " THz", xfreq, yfreq);
			g.drawString("    =  " + MaestroA.rounder(length, 6) + " THz", xfreq, yfreq);	
			
		}
			
			MaestroG.subscripterSerIT("f","","",g,state.font14,xfreq - state.s2,yfreq);
			MaestroG.subscripterSerIT("f","","",g,state.font14,xfreq - state.s2,yfreq);
			wavelength = state.wavelength;
			int xlambda = x[2] + state.s40 + state.s5;
			ypos += state.s46;
			
			MaestroG.subscripterSymFirst2(lambda, "", "", g, state.font14, xlambda, ypos );
			MaestroG.subscripterSymFirst2(lambda, "", "", g, state.font14, xlambda, ypos );
			
			// A zero frequency shows infinity metres whatever wavelength holds. The later branches
			// are tested in order, so the mm branch only sees values from 1e-4 up to 1e-2.
			// Example: 0.05 m becomes 5 cm, and 3e6 m becomes 3 x 10^3 km.
			if (state.frequency == 0.0) {

				MaestroG.subscripter("   ", "", " =  " + infinity + "    m", g,
						state.font12, xlambda, ypos);
			} 
			else if (wavelength >= 1000000 && state.frequency > 0) {
				double length = wavelength / 1.0e6;
				MaestroG.subSymsup("   ", "", " = " + MaestroA.rounder(length, 3), "", "x 10", "3", " km", g, state.font12, xlambda, ypos);
			} else if (wavelength < 1000000 && wavelength >= 1.0e3) {
				
				double length = wavelength / 1.0e3;
				MaestroG.subscripter("   ", "", " =  " + MaestroA.rounder(length, 4) + " km", g, state.font12, xlambda, ypos);
			} 
			else if (wavelength < 1.0e3 && wavelength >= 1.0E-01) {
				double length = wavelength;
				MaestroG.subscripter("   ", "", " =  " + MaestroA.rounder(length, 4) + " m", g, state.font12, xlambda, ypos );
			} else if (wavelength < 1.0E-01	&& wavelength >= 1.0E-02) {
				double length = wavelength * 1.0e2;
				MaestroG.subscripter("   ", "", " =  " + MaestroA.rounder(length, 4) + " cm", g, state.font12, xlambda, ypos);
			}
			else if (wavelength <1.0e2 && wavelength >=1.0E-04){
				double length = wavelength * 1.0e3;
				MaestroG.subscripter("   ", "", " =  "+ MaestroA.rounder(length, 4) + " mm", g, state.font12, xlambda, ypos);
			}
			else if (wavelength < 1.0E-04	&& wavelength >= 1.0E-06) {
				double length  = wavelength * 1.0e6;
				MaestroG.subscripter("   ", "", " =  " + MaestroA.rounder(length, 4) + " \u00b5 m", g,	state.font12, xlambda, ypos);
			} 
			else if (wavelength <1.0E-06) {
				double length = wavelength * 1.0e9;
				MaestroG.subscripter("   ", "", " =  " + MaestroA.rounder(length, 4) + " nm", g, state.font12, xlambda, ypos);
			}		
			
}

	public void mouseClicked(MouseEvent e) {
	}

	/**
	 * Entering and leaving only set IsFocusOn and request a repaint, which redraws the whole
	 * buffer.
	 */
	public void mouseEntered(MouseEvent e) {
		IsFocusOn= true;
		this.repaint();
	}

	public void mouseExited(MouseEvent e) {
		IsFocusOn= false;
		this.repaint();
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}
	
}
