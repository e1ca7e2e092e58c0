/*
 * Draws the text panel of a step-by-step walkthrough for matching a load with a shunt element, one
 * screen per step number read from the shared StateVars. paint renders into an off-screen image
 * through drawCanvas and then copies that image to the screen, and update goes straight to paint.
 * drawCanvas clears the buffer, draws a bevelled border, rebuilds the fonts from the sizes held in
 * StateVars, and dispatches on state.getStepNumber() to one of nine stepN methods. Each stepN only
 * reads StateVars (load impedance and admittance, Z0, frequency, shunt locations and susceptances)
 * and formats those values, using MaestroA.rounder for rounding and MaestroG for subscripted and
 * superscripted text.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * This is the panel that shows the results of the steps
 **/
public class StepCanvas extends Canvas{
	
    /**
     * Shared model read on every repaint; nothing in this class writes to it, it only supplies the
     * step number, the circuit values and the layout sizes such as s25, s55 and font12.
     */
    StateVars state;    
    Stub stub;
    /**
     * Fill colour of the canvas; its darker() and brighter() variants form the two-tone border
     * drawn in drawCanvas.
     */
    private static final Color bgcolor = new Color(236,236,236);
    /**
     * Rebuilt at the start of every drawCanvas from the StateVars sizes, so they are null until
     * the first paint and a size change in state shows up on the next repaint.
     */
    private Font titlefont, labfont, titlefont2, symbolfont, textfont,textfont3,
                 textfont4,textfont2, symbolfont3, symbolfont4, symbolfont2, normalfont, normalfontB,
                 normalfont2, smallfont;
    /**
     * Font sizes handed to the MaestroG helpers as plain ints rather than Font objects; they are
     * copied once in the constructor, so later changes to state.font14 or state.font12 do not
     * reach them.
     */
    private int fonto, fonto2, fonto3;
    /**
     * Greek-letter and infinity symbol strings used inside the formulas; they are assigned in
     * drawCanvas, so they stay null until the first draw.
     */
    public String Bigomega, omega, alpha, Ohm, lambda, infinity, Gamma, epsilon;
    /**
     * Baseline y of the first text line below each title; every step places its lines at ystart
     * plus multiples of the current font height or of state sizes.
     */
    public int ystart;
    /**
     * Off-screen image and its Graphics; paint keeps them matched to the canvas size and draws
     * only into buf, then shows im in a single call.
     */
    private Image im; 
    private Graphics buf;        

    /**
     * Stores the shared state and fixes the background colour, the first text baseline and the
     * three font sizes; nothing is drawn until AWT calls paint.
     */
    StepCanvas(StateVars state){
        this.state = state;
        this.setBackground(bgcolor);
	ystart = state.s55;//start at the top of the windows
	this.fonto = state.font14;
	this.fonto2 = state.font14;
	this.fonto3 = state.font12;
    }
    
    public void paint(Graphics gc){             
	// The off-screen image is created at the canvas size, and again whenever that size changes;
	// every other paint redraws into that same buffer.
	if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height){ //create second buffer
	    im = createImage(getSize().width,getSize().height);
	    buf = im.getGraphics();
	    drawCanvas(buf);
	}
	else drawCanvas(buf);
	// Copying the finished image in one drawImage call keeps partly drawn frames off the screen.
	gc.drawImage(im,0,0,null); //show the information
    }
    
    /**
     * Overridden so AWT does not first clear the canvas to the background colour; the buffered
     * image covers the whole area anyway, and skipping the clear avoids flicker.
     */
    public void update(Graphics g) 
    {
	paint(g);
    }
    
    public void drawCanvas(Graphics g)
    {
	// The same image is reused across paints, so it is wiped to the background colour before each
	// step draws over it.
	g.clearRect(0,0, getSize().width, getSize().height);
		
	// Two-pixel bevel: darker strips along the bottom and right edges, brighter strips along the
	// left and top, giving a raised look.
	g.setColor(bgcolor.darker());
	g.fillRect(0,getSize().height-2,getSize().width,2);//darker border
	g.fillRect(getSize().width-2,0,2,getSize().height);
	g.setColor(bgcolor.brighter());
	g.fillRect(0,0,2,getSize().height-1);//lighter border
	g.fillRect(0,0,getSize().width-2,2);

	// Fonts are recreated on each draw from the scalable sizes in StateVars, so every step works
	// with sizes matching the current scale.
	labfont= new Font("SansSerif",Font.PLAIN,state.font12);
	titlefont = new Font("SansSerif",Font.BOLD,state.font18);
	symbolfont = new Font("Serif",Font.PLAIN,state.font12);
	normalfont= new Font("SansSerif",Font.PLAIN,state.font12);
	normalfontB= new Font("SansSerif",Font.BOLD,state.font11);
	normalfont2= new Font("SansSerif",Font.PLAIN,state.font12);
	smallfont= new Font("SansSerif",Font.PLAIN,state.font10);
	titlefont2 = new Font("SansSerif",Font.BOLD,state.font14);
	symbolfont = new Font("Serif",Font.PLAIN,state.font15);
	textfont = new Font("SansSerif",Font.PLAIN,state.font15);
	this.textfont3 = new Font("SansSerif",Font.PLAIN,state.font10);
	this.textfont4 = new Font("SansSerif",Font.PLAIN,state.font14);
	textfont2 = new Font("SansSerif",Font.PLAIN,state.font14);
	symbolfont3 = new Font("Serif",Font.PLAIN,state.font12);
	symbolfont4 = new Font("Serif",Font.PLAIN,state.font13);
	symbolfont2 = new Font("Serif",Font.PLAIN,state.font14);
	FontMetrics fm = g.getFontMetrics();
	//letters or symbols 
	Bigomega="\u03A9";
	omega="\u03C9";
	alpha="\u03B1";
	lambda="\u03BB";
	Ohm="\u03A9";
	infinity="\u221E";
	Gamma="\u0393";
	epsilon="\u03B5";
	((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);        //anti-aliasing text in plots
	// The case number and the on-screen step label differ: cases 3 and 6 are the intro screens for
	// the first and second solution, cases 4 and 5 show Step 3 and Step 4 of the first solution, 7
	// and 8 the same steps of the second, and 9 the summary. Any other number leaves only the
	// cleared background and border.
	switch(state.getStepNumber()){
	case 1: step1(g); break;
	case 2: step2(g); break;
	case 3: step3(g); break;
	case 4: step4(g); break;
	case 5: step5(g); break;
	case 6: step6(g); break;
	case 7: step7(g); break;
	case 8: step8(g); break;
	case 9: step9(g); break;
	}
    }
    
    /**
     * Shows the load impedance ZL in ohms and the normalized zL = ZL / Z0, then says whether the
     * imaginary part is modelled as an inductor or a capacitor, chosen by the sign of Im(ZL).
     */
    private void step1(Graphics g)
    {
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String s;
	// ystart is public and can be changed from outside, so step1 restores it to state.s55 before
	// placing its lines.
	ystart = state.s55;
			
	g.setFont(titlefont);
	fm = g.getFontMetrics();
	g.setColor(Color.red.darker());
	s="Step 1";
	// The title baseline sits one font height below the top edge, so the bold title lies fully
	// inside the canvas.
	g.drawString(s,s25,fm.getHeight());
	
	///////////////////////
	g.setColor(Color.black);
	g.setFont(textfont2);
	fm = g.getFontMetrics();
	s="- Identify normalized load impedance";
	g.drawString(s,s25,ystart);
	///////////////////////
	
	g.setColor(Color.blue.darker());
	// The sign is split out so a negative reactance prints as " - j |X|" rather than "+ j -X";
	// e.g. ZL = 30 - j40 with Z0 = 50 gives 30 - j 40 ohms here and 0.6 - j 0.8 normalized below,
	// each rounded to 4 places.
	if(state.getZL().Imaginary()>=0.)
	    MaestroG.subsubsubSymbol("Z","L"," = R","L"," + j X","L","= "+MaestroA.rounder(state.getZL().Real(),4)+" + j "+MaestroA.rounder(state.getZL().Imaginary(),4),"  "+Bigomega,g,fonto2, s35, ystart+state.s25);
	else
	    MaestroG.subsubsubSymbol("Z","L"," = R","L"," + j X","L","= "+MaestroA.rounder(state.getZL().Real(),4)+" - j "+MaestroA.rounder(Math.abs(state.getZL().Imaginary()),4),"  "+Bigomega,g,fonto2, s35, ystart+state.s25);
	// Normalization divides both parts by Z0 from state; a Z0 of zero would turn these figures
	// into infinities or NaN.
	if(state.getZL().Imaginary()>=0.)
	    MaestroG.subsubsub("z","L"," = r","L"," + j x","L","= "+MaestroA.rounder(state.getZL().Real()/state.getZ0(),4)+" + j "+MaestroA.rounder(state.getZL().Imaginary()/state.getZ0(),4),g,fonto2, s35, ystart+state.s50);
	else
	    MaestroG.subsubsub("z","L"," = r","L"," + j x","L","= "+MaestroA.rounder(state.getZL().Real()/state.getZ0(),4)+" - j "+MaestroA.rounder(Math.abs(state.getZL().Imaginary())/state.getZ0(),4),g,fonto2, s35, ystart+state.s50);
	// A non-negative reactance, including exactly zero, takes the inductor wording; only a
	// negative one is described as a capacitor.
	if(state.getZL().Imaginary()>=0.) {
	    g.setColor(Color.black);
	    MaestroG.subscripter("- For frequency analysis, we assume R","L","",g,fonto2,s25,state.s135);
	    // fm still holds the textfont2 metrics set for the instruction line, so w is the width of
	    // the "- " prefix and the two follow-up lines start under the text after the dash.
	    int w = fm.stringWidth("- ");
	    g.drawString("remains unchanged and we model",s25+w,state.s155);
	    g.drawString("the imaginary part as an inductor",s25+w,state.s175);
	}
	else {
	    g.setColor(Color.black);
	    g.setFont(textfont2);
	    fm = g.getFontMetrics();
	    MaestroG.subscripter("- For frequency analysis, we assume R","L","",g,fonto2,s25,state.s135);
	    int w = fm.stringWidth("- ");
	    g.drawString("remains unchanged and we model",s25+w,state.s155);
	    g.drawString("the imaginary part as a capacitor",s25+w,state.s175);
	}
	
    }
    
    /**
     * Second screen: the SWR circle radius label, then the load admittance YL in siemens and the
     * normalized yL = YL · Z0.
     */
    private void step2(Graphics g)
    {
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String s;
		
	s="Step 2";
	g.setColor(Color.red.darker());
	g.setFont(titlefont);
	fm = g.getFontMetrics();
	g.drawString(s,s25,fm.getHeight());
	//////////////////////////////////////
	g.setColor(Color.black);
	g.setFont(textfont2);
	fm = g.getFontMetrics();
	s="";
	// The Gamma field, set in drawCanvas before this runs, supplies the symbol between the bars;
	// no numeric radius is printed here.
	MaestroG.subscripterSS2(s+"- Plot SWR circle with radius  r = ","","| "+this.Gamma+" |",g,state.font14,s25,ystart);
	//////////////////////////////////////
	g.setFont(textfont2);
	fm = g.getFontMetrics();
	s="- Identify normalized load admittance";
	// Placed one state.s30 below the first line; the admittance rows below use the fixed positions
	// state.s110 and ystart + state.s100 rather than font heights.
	g.drawString(s,s25,ystart+1*state.s30);
	g.setColor(Color.blue.darker());
	// Same sign split as in step1; the non-negative branch rounds to 6 places and the negative
	// branch to 4.
	if(state.getYL().Imaginary()>=0.){
	    MaestroG.subsubsub("Y","L"," = G","L"," + j B","L","= "+MaestroA.rounder(state.getYL().Real(),6)+" + j "+MaestroA.rounder(state.getYL().Imaginary(),6)+"  S",g,fonto2,s35,state.s110);
	}
	else {
	    MaestroG.subsubsub("Y","L"," = G","L"," + j B","L","= "+MaestroA.rounder(state.getYL().Real(),4)+" - j "+MaestroA.rounder(Math.abs(state.getYL().Imaginary()),4)+"  S",g,fonto2,s35,state.s110);
	}
	// Multiplying by Z0 normalizes the admittance (y = Y / Y0 = Y · Z0); e.g. YL = 0.016 - j0.008
	// S with Z0 = 50 gives 0.8 - j 0.4.
	if(state.getYL().Imaginary()>=0.)
	    MaestroG.subsubsub("y","L"," = g","L"," + j b","L","= "+MaestroA.rounder(state.getYL().Real()*state.getZ0(),5)+" + j "+MaestroA.rounder(state.getYL().Imaginary()*state.getZ0(),5),g,fonto2,s35,ystart+state.s100);
	else
	    MaestroG.subsubsub("y","L"," = g","L"," + j b","L","= "+MaestroA.rounder(state.getYL().Real()*state.getZ0(),5)+" - j "+MaestroA.rounder(Math.abs(state.getYL().Imaginary())*state.getZ0(),5),g,fonto2,s35,ystart+state.s100);
    }
	
    /**
     * Intro screen for the first solution: text only, using no state values beyond layout, ending
     * with a prompt to move on.
     */
    private void step3(Graphics g){
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String s;
		
	g.setColor(Color.red.darker());
	s="First Solution";
	g.setFont(titlefont);
	fm = g.getFontMetrics();
	g.drawString(s,s25,fm.getHeight());
	g.setColor(Color.black);
	g.setFont(textfont4);
	fm = g.getFontMetrics();
	s="Corresponds to  the  first  intersection";
	g.drawString(s,s25,ystart);
	s=   "between SWR circle and unitary circle";
	// Lines are spaced by the textfont4 height; the prompt at four heights leaves one blank line
	// above it.
	g.drawString(s,s25,ystart+fm.getHeight());
	s=   "with admittance as a reference.";
	g.drawString(s,s25,ystart+2*fm.getHeight());
	g.setColor(Color.red.darker());
	s=   "Click Next Step to proceed";
	g.drawString(s,s25,ystart+4*fm.getHeight());
		
    }
	
    /**
     * Shown as Step 3 of the first solution: the distance d1 in wavelengths to the point where the
     * normalized conductance is 1, and the normalized line admittance there, unless the load has
     * no resistive part.
     */
    private void step4(Graphics g){
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String s;
		
	g.setColor(Color.red.darker());
	s="Step 3  -  First Solution";
	g.setFont(titlefont);
	fm = g.getFontMetrics();
	g.drawString(s,s25,fm.getHeight());
	g.setColor(Color.black);
	g.setFont(textfont2);
	fm = g.getFontMetrics();
		
	// Exact zero test on Re(ZL): zero resistance with zero reactance is reported as a short
	// circuit, zero resistance with nonzero reactance as purely imaginary, and in both cases
	// neither d1 nor the admittance is drawn.
	if(this.state.getZL().Real()==0. ){//no resistive part
	    g.setColor(Color.red);
	    if(this.state.getZL().Imaginary()==0.) s="The load is a short circuit and ";
	    else s="The load is purely imaginary and";
	    g.drawString(s,s25,ystart+fm.getHeight());
	    g.drawString("it cannot be matched.",s25,ystart+2*fm.getHeight());
	    g.drawString("Please, go Back to Start.",s25,ystart+4*fm.getHeight()+fm.getHeight()/2);
	}
	else{
	    s=   "Move along the transmission line from";
	    g.drawString(s,s25,ystart);
	    s=   "load to generator until a position  with";
	    g.drawString(s,s25,ystart+fm.getHeight());
	    s=   "normalized conductance   g = 1.0  is";
	    g.drawString(s,s25,ystart+2*fm.getHeight());
	    s=   "reached.";
	    g.drawString(s,s25,ystart+3*fm.getHeight());
	    s= "The first solution is at location";
	    // Half a line height is added to set the location sentence apart from the paragraph above.
	    g.drawString(s,s25,ystart+4*fm.getHeight()+fm.getHeight()/2);//plus half line
	    g.setColor(Color.blue.darker());
	    // state.dd1 is the distance in wavelengths, rounded to 4 places and followed by the lambda
	    // symbol.
	    MaestroG.subscripterSSSS("  d", "1", " = "+MaestroA.rounder(state.dd1,4), " "+lambda,"  from the load",g,fonto,s35,ystart+6*fm.getHeight()-fm.getHeight()/4);
	    g.setColor(Color.black);
	    g.setFont(textfont2);
	    fm = g.getFontMetrics();
	    s= "with normalized line admittance:";
	    g.drawString(s,s25,ystart+7*fm.getHeight());
	    double BBs1 = state.BBs1;
	    g.setColor(Color.blue.darker());
	    // The shown line susceptance has the sign opposite to BBs1: BBs1 < 0 prints 1.0 + j
	    // |BBs1norm| and otherwise 1.0 - j |BBs1norm|, which matches step5, where a shunt element
	    // of susceptance BBs1 is added to cancel it.
	    if (BBs1<0.0) {
		s = " = 1.0 + j "+MaestroA.rounder(Math.abs(state.BBs1norm),5);
		MaestroG.subscripter("  y(d","1",")"+s,g,fonto,s35,state.s55+8*fm.getHeight()+fm.getHeight()/2);
	    }
	    else {
		s = " = 1.0 - j "+MaestroA.rounder(Math.abs(state.BBs1norm),5);
		MaestroG.subscripter("  y(d","1",")"+s,g,fonto,s35,ystart+8*fm.getHeight()+fm.getHeight()/2);
	    }
	}
    }
    
    /**
     * Shown as Step 4 of the first solution: picks the shunt element from the sign of state.BBs1,
     * then prints its susceptance in siemens, the component value and the normalized susceptance.
     */
    private void step5(Graphics g){
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String symbol;
	String s;
		
	g.setColor(Color.red.darker());
	s="Step 4  -  First Solution";
	g.setFont(titlefont);
	fm = g.getFontMetrics();
	g.drawString(s,s25,fm.getHeight());
	g.setColor(Color.black);
	g.setFont(textfont2);
	fm = g.getFontMetrics();
	s =   "To cancel the imaginary part of the line";
	g.drawString(s,s25,ystart);
	double BBs = state.BBs1;
	// Positive susceptance means a capacitor, negative an inductor and exactly zero no element;
	// the three tests together cover every value except NaN.
	if (BBs>0.0) s   ="admittance we add a shunt capacitance:";
	else if(BBs<0.0) s="admittance we add a shunt inductance:";
	else if(BBs==0.0) s="admittance no shunt element is needed.";
	g.drawString(s,s25,ystart+fm.getHeight());
	double YY, LL, CC;
	// Inductive branch: an inductor's susceptance is -1/(ωL), so L = 1/(2π f |B|); e.g. f = 1e9 Hz
	// and BBs1 = -0.02 S give L of about 7.95775e-9 H, which lands in the 1e-9 to 1e-6 band and is
	// shown with a 10^-9 factor.
	if (BBs<0.0){
	    YY = -BBs;
	    MaestroG.subsubsupSymbol2("Y","1", " = ( j " + this.omega + " L","1", ")","-1", "= - j "+MaestroA.rounder(Math.abs(YY),5)," S   (actual)",g,fonto, s35, ystart+3*fm.getHeight());
	    LL = 1./(2.0*Math.PI*state.frequency*Math.abs(YY));
	    symbol ="L";
	    int w = s35;
	    int h = ystart+4*fm.getHeight()+fm.getHeight()/2;
	    // The two lowest bands both scale by 1e12, so values below one picohenry print as a
	    // fraction with a 10^-12 factor; the last band prints henries unscaled and also takes
	    // exactly zero.
	    if (LL<1.0e-12 && LL != 0.0){
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(LL*1.0e12,5)+" x 10","-12","  H",g,fonto, w, h);
	    }
	    else if (LL>=1.0e-12 && LL<1.0e-09){
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(LL*1.0e12,5)+" x 10","-12","  H",g,fonto, w, h);
	    }
	    else if (LL>=1.0e-09 && LL<1.0e-06){
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(LL*1.0e9,5)+" x 10","-9","  H",g,fonto, w, h);
	    }
	    else if (LL>=1.0e-06 && LL<1.0e-03) {
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(LL*1.0e6,5)+" x 10","-6","  H",g,fonto, w, h);
	    }
	    else if (LL>=1.0e-03 && LL<1.0) {
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(LL*1000.0,5)+" x 10","-3","  H",g,fonto, w, h);
	    }
	    else if(LL>=1.0 || LL==0.0){
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(LL,5)+"","","  H",g,fonto2, w, h);
	    }
	}
	else if(BBs>0.0) {
	    MaestroG.subsubsubSymbol2("Y","1", " = j " + this.omega + " C","1", "","", "= j "+MaestroA.rounder(BBs,5)," S   (actual)",g,fonto, s35, ystart+3*fm.getHeight());
	    // Capacitive branch: B = ωC, so C = B / (2π f); f = 1e9 Hz and BBs1 = 0.02 S give about
	    // 3.1831e-12 F, shown in the 1e-12 to 1e-9 band with a 10^-12 factor.
	    CC = (BBs)/(2.0*Math.PI*state.frequency);
	    symbol ="C";
	    int w = s35;
	    int h = ystart+4*fm.getHeight()+fm.getHeight()/2;
	    if (CC<1.0e-12 && CC != 0.0){
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(CC*1.0e12,5)+" x 10","-12","  F",g,fonto, w, h);
	    }
	    else if (CC>=1.0e-12 && CC<1.0e-09){
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(CC*1.0e12,5)+" x 10","-12","  F",g,fonto, w, h);
	    }
	    else if (CC>=1.0e-09 && CC<1.0e-06){
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(CC*1.0e9,5)+" x 10","-9","  F",g,fonto, w, h);
	    }
	    else if (CC>=1.0e-06 && CC<1.0e-03) {
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(CC*1.0e6,5)+" x 10","-6","  F",g,fonto, w, h);
	    }
	    else if (CC>=1.0e-03 && CC<1.0) {
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(CC*1000.0,5)+" x 10","-3","  F",g,fonto, w, h);
	    }
	    else if(CC>=1.0 || CC==0.0){
		MaestroG.subsup(symbol,"1", " = "+MaestroA.rounder(CC,5)+"","","  F",g,fonto, w, h);
	    }
			
	}	
	g.setColor(Color.black);
	g.setColor(Color.blue.darker());
	// Normalized shunt susceptance, its sign taken from BBs1 and its size from |BBs1norm|; a zero
	// BBs1 falls to the " = j" form.
	if(BBs<0.0) MaestroG.subscripter("  y", "1", " = - j "+MaestroA.rounder(Math.abs(state.BBs1norm),5)+"           (normalized)",g,fonto, s35, state.s55+6*fm.getHeight()+fm.getHeight()/2);//plus half line
	else  MaestroG.subscripter("  y", "1", " = j "+MaestroA.rounder(Math.abs(state.BBs1norm),5)+"           (normalized)",g,fonto, s35, ystart+6*fm.getHeight()+fm.getHeight()/2);//plus half line
    }
    
    /**
     * Intro screen for the second solution, text only, with the same layout as the first-solution
     * intro.
     */
    private void step6(Graphics g){
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String s;
		
	g.setColor(Color.red.darker());
	s="Second Solution";
	g.setFont(titlefont);
	fm = g.getFontMetrics();
	g.drawString(s,s25,fm.getHeight());
	g.setColor(Color.black);
	g.setFont(textfont2);
	fm = g.getFontMetrics();
	s ="There is also a solution corresponding";
	g.drawString(s,s25,ystart);
	s ="to the other  intersection  between  the ";
	g.drawString(s,s25,ystart+fm.getHeight());
	s="SWR circle and the unitary circle.";
	g.drawString(s,s25,ystart+2*fm.getHeight());
	g.setColor(Color.red.darker());
	s ="Click Next Step to proceed";
	g.drawString(s,s25,ystart+4*fm.getHeight());
    }
    
    /**
     * Shown as Step 3 of the second solution: the location d2 in wavelengths and the normalized
     * line admittance there, following the same sign rule as step4 but driven by BBs2 and
     * BBs2norm.
     */
    private void step7(Graphics g){
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String s;
		
	g.setColor(Color.red.darker());
	s="Step 3  -  Second Solution";
	g.setFont(titlefont);
	fm = g.getFontMetrics();
	g.drawString(s,s25,fm.getHeight());
	g.setColor(Color.black);
	g.setFont(textfont2);
	fm = g.getFontMetrics();
	s = "A second shunt admittance can be inserted";
	g.drawString(s,s25,ystart);
	s = "at the new location:";
	// state.s5 adds a small extra gap before the second sentence, and the d2 row sits three font
	// heights down.
	g.drawString(s,s25,ystart+state.s5+fm.getHeight());
	g.setColor(Color.blue.darker());
	MaestroG.subscripterSSSS("  d", "2", " = "+MaestroA.rounder(state.dd2,4), " "+lambda,"  from the load",g,fonto,s35,ystart+3*fm.getHeight());
		
	g.setColor(Color.black.darker());
	s ="with normalized line admittance:";
	g.drawString(s,s25,ystart+5*fm.getHeight());
	double BBs2 = state.BBs2;
	g.setColor(Color.blue.darker());
	// As in step4, the printed imaginary part has the sign opposite to the shunt susceptance BBs2.
	if (BBs2<0.0) {
	    s = " = 1.0 + j "+MaestroA.rounder(Math.abs(state.BBs2norm),5);
	    MaestroG.subscripter("  y(d","2",")"+s,g,fonto,s35,state.s55+6*fm.getHeight()+fm.getHeight()/2);
	}
	else {
	    s = " = 1.0 - j "+MaestroA.rounder(Math.abs(state.BBs2norm),5);
	    MaestroG.subscripter("  y(d","2",")"+s,g,fonto,s35,ystart+6*fm.getHeight()+fm.getHeight()/2);
	}
    }
    /**
     * Shown as Step 4 of the second solution: the same element choice, unit bands and formulas as
     * step5, using BBs2 and BBs2norm and labelled with subscript 2.
     */
    private void step8(Graphics g){
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String symbol;
	String s;
		
	g.setColor(Color.red.darker());
	s="Step 4  -  Second Solution";
	g.setFont(titlefont);
	fm = g.getFontMetrics();
	g.drawString(s,s25,fm.getHeight());
	g.setColor(Color.black);
	g.setFont(textfont2);
	fm = g.getFontMetrics();
	s =   "To cancel the imaginary part of the line";
	g.drawString(s,s25,ystart);
	double BBs = state.BBs2;
	if (BBs>0.0) s   ="admittance we add a shunt capacitance:";
	else if(BBs<0.0) s="admittance we add a shunt inductance:";
	else if(BBs==0.0) s="admittance no shunt element is needed.";
	g.drawString(s,s25,ystart+fm.getHeight());
	double YY, LL, CC;
	if (BBs<0.0){
	    YY = -BBs;
	    // L is computed before the formula line here, with the same value and band choice as in
	    // step5; e.g. BBs2 = -0.01 S at 2e9 Hz gives about 7.95775e-9 H.
	    LL = 1./(2.0*Math.PI*state.frequency*Math.abs(YY));
	    symbol ="L";
	    MaestroG.subsubsupSymbol2("Y","2", " = ( j " + this.omega + " L","2", ")","-1", "= - j "+MaestroA.rounder(Math.abs(YY),5)," S   (actual)",g,fonto, s35, ystart+3*fm.getHeight());
	    int w = s35;
	    int h = ystart+4*fm.getHeight()+fm.getHeight()/2;
	    if (LL<1.0e-12 && LL != 0.0){
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(LL*1.0e12,5)+" x 10","-12","  H",g,fonto, w, h);
	    }
	    else if (LL>=1.0e-12 && LL<1.0e-09){
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(LL*1.0e12,5)+" x 10","-12","  H",g,fonto, w, h);
	    }
	    else if (LL>=1.0e-09 && LL<1.0e-06){
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(LL*1.0e9,5)+" x 10","-9","  H",g,fonto, w, h);
	    }
	    else if (LL>=1.0e-06 && LL<1.0e-03) {
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(LL*1.0e6,5)+" x 10","-6","  H",g,fonto, w, h);
	    }
	    else if (LL>=1.0e-03 && LL<1.0) {
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(LL*1000.0,5)+" x 10","-3","  H",g,fonto, w, h);
	    }
	    else if(LL>=1.0 || LL==0.0){
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(LL,5)+"","","  H",g,fonto, w, h);
	    }
	}
	else if(BBs>0.0) {
	    // C = B / (2π f); e.g. BBs2 = 0.005 S at 1e8 Hz gives about 7.9577e-12 F, shown in the
	    // picofarad band.
	    CC = (BBs)/(2.0*Math.PI*state.frequency);
	    symbol ="C";
	    MaestroG.subsubsubSymbol2("Y","2", " = j " + this.omega + " C","2", "","", "= j "+MaestroA.rounder(BBs,5)," S   (actual)",g,fonto, s35, ystart+3*fm.getHeight());
	    int w = s35;
	    int h = ystart+4*fm.getHeight()+fm.getHeight()/2;
	    if (CC<1.0e-12 && CC != 0.0){
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(CC*1.0e12,5)+" x 10","-12","  F",g,fonto, w, h);
	    }
	    else if (CC>=1.0e-12 && CC<1.0e-09){
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(CC*1.0e12,5)+" x 10","-12","  F",g,fonto, w, h);
	    }
	    else if (CC>=1.0e-09 && CC<1.0e-06){
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(CC*1.0e9,5)+" x 10","-9","  F",g,fonto, w, h);
	    }
	    else if (CC>=1.0e-06 && CC<1.0e-03) {
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(CC*1.0e6,5)+" x 10","-6","  F",g,fonto, w, h);
	    }
	    else if (CC>=1.0e-03 && CC<1.0) {
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(CC*1000.0,5)+" x 10","-3","  F",g,fonto, w, h);
	    }
	    else if(CC>=1.0 || CC==0.0){
		MaestroG.subsup(symbol,"2", " = "+MaestroA.rounder(CC,5)+"","","  F",g,fonto, w, h);
	    }
			
	}	
	g.setColor(Color.black);

	g.setColor(Color.blue.darker());
	// Normalized shunt susceptance for the second solution, its sign taken from BBs2 and its
	// magnitude from |BBs2norm|.
	if(BBs<0.0) MaestroG.subscripter("y", "2", " = - j "+MaestroA.rounder(Math.abs(state.BBs2norm),5)+"           (normalized)",g,fonto, s35, ystart+6*fm.getHeight()+fm.getHeight()/2);//plus half line
	else  MaestroG.subscripter("y", "2", " = j "+MaestroA.rounder(Math.abs(state.BBs2norm),5)+"           (normalized)",g,fonto, s35, ystart+6*fm.getHeight()+fm.getHeight()/2);//plus half line
    }
    
    /**
     * Summary screen: for each solution, the shunt location in wavelengths and in a length unit
     * picked from its size in meters, then the shunt inductance or capacitance. Rows sit at fixed
     * offsets from state.s45 rather than at font-height multiples.
     */
    private void step9(Graphics g){
	FontMetrics fm;
	int s25 = state.s25;
	int s60 = state.s60;//initial position
	int s35 = state.s35;//position of values
	String s;
		
	g.setColor(Color.red.darker());
	s="SUMMARY";
	g.setFont(titlefont2);
	fm = g.getFontMetrics();
	g.drawString(s,s25,fm.getHeight());
	g.setFont(textfont2);
	fm = g.getFontMetrics();
	int s45 = state.s45, s8 = state.s8, s18 = state.s18;
	String subscripter;
	g.setColor(Color.blue.darker());
	g.drawString("- First Solution",s25, s45);
	// The distance in meters drives the unit choice below, while the first figure printed is
	// state.dd1, the distance in wavelengths.
	double d1_meters = state.d1_meters;
	int digits = 5; // decimals of the location in wavelengths
	int s30 = state.s30; // x position of the labels
	int w = s45; // x position of the values
	////////////////////////////
	int locationlabel1 = s45 + s18;
	int locationvalue1 = locationlabel1 + s18;
	int elementlabel1 = locationvalue1 + s18 + s8;
	int elementvalue1 = elementlabel1 + s18;
	int secondtitle = elementvalue1 + s18 + s8;
	int locationlabel2 = secondtitle + s18;
	int locationvalue2 = locationlabel2 + s18;
	int elementlabel2 = locationvalue2 + s18 + s8;
	int elementvalue2 = elementlabel2 + s18;
	// One font size, state.font12, is passed as an int to MaestroG for every labelled row of the
	// summary.
	int font = state.font12;
	////////////////////////////
	g.setColor(Color.black);
	subscripter = "Shunt Location:";
	MaestroG.subscripter(subscripter,"","",g,font,s30,locationlabel1);
	//shunt distance
	g.setColor(Color.blue.darker());
	subscripter = "d";
	// Length bands: below 1 nm but nonzero shows nm with 8 decimals, then nm, µm, mm, m and km,
	// with 4 decimals except 6 for m; from 1e6 m up the km figure is scaled again and shown with a
	// 10^3 or 10^6 factor, e.g. 2.5e6 m prints 2.5 with a 10^3 km factor. Exactly zero uses the
	// meter form, and a negative value matches no band, so no location is drawn.
	if(d1_meters < 1.e-9 && d1_meters > 0.0) MaestroG.subscripterSymMiddle2(subscripter,"1" ," = "+MaestroA.rounder(state.dd1,digits),lambda,"  = "+MaestroA.rounder(state.d1_meters*1.0e9,8)+" nm",g,font, w, locationvalue1);
	else if(d1_meters < 1.e-6 && d1_meters >= 1.e-9) MaestroG.subscripterSymMiddle2(subscripter,"1" ," = "+MaestroA.rounder(state.dd1,digits),lambda,"  = "+MaestroA.rounder(state.d1_meters*1.0e9,4)+" nm",g,font, w, locationvalue1);
	else if(d1_meters < 1.e-3 && d1_meters >= 1.e-6) MaestroG.subscripterSymMiddle2(subscripter,"1" ," = "+MaestroA.rounder(state.dd1,digits),lambda,"  = "+MaestroA.rounder(state.d1_meters*1.0e6,4)+" \u00B5m",g,font, w, locationvalue1);

	else if(d1_meters < 1.e+0 && d1_meters >= 1.e-3) MaestroG.subscripterSymMiddle2(subscripter,"1" ," = "+MaestroA.rounder(state.dd1,digits),lambda,"  = "+MaestroA.rounder(state.d1_meters*1.0e3,4)+" mm",g,font, w, locationvalue1);

	else if((d1_meters < 1.e+3 && d1_meters >= 1.e+0) || d1_meters == 0.0) MaestroG.subscripterSymMiddle2(subscripter,"1"," = "+MaestroA.rounder(state.dd1,digits),lambda,"  = "+MaestroA.rounder(state.d1_meters,6)+" m",g,font, w, locationvalue1); 

	else if(d1_meters >= 1.e+3 && d1_meters < 1.e+6) MaestroG.subscripterSymMiddle2(subscripter,"1"," = "+MaestroA.rounder(state.dd1,digits),lambda,"  = "+MaestroA.rounder(state.d1_meters/1.e3,4)+" km",g,font, w, locationvalue1);

	else if(d1_meters >= 1.e+6 && d1_meters < 1.e+9)  MaestroG.subSymsup(subscripter,"1"," = "+MaestroA.rounder(state.dd1,digits),lambda,"  = "+MaestroA.rounder(state.d1_meters/1.e6,4)+" x 10","3"," km",g,font, w, locationvalue1);
	else if(d1_meters >= 1.e+9) MaestroG.subSymsup(subscripter,"1"," = "+MaestroA.rounder(state.dd1,digits),lambda,"  = "+MaestroA.rounder(state.d1_meters/1.e9,4)+" x 10","6"," km",g,font, w, locationvalue1);
			
	// Only the element rows follow the sign of BBs1; when it is exactly zero no element label or
	// value is drawn, though the location row above still is.
	double BBs1 = state.BBs1;
	if(BBs1 < 0.0){
	    g.setColor(Color.black);
	    subscripter = "Shunt Inductance:";
	    MaestroG.subscripter(subscripter,"","",g,font,s30,elementlabel1);
	    g.setColor(Color.blue.darker());
	    // Same L = 1/(2π f |B|) and unit bands as in step5, drawn at the summary's fixed element
	    // row.
	    double inductance = 1.0/(2.0*Math.PI*state.frequency*Math.abs(BBs1));
	    if (inductance<1.0e-12 && inductance != 0.0){
		MaestroG.subsup("L","1", " = "+MaestroA.rounder(inductance*1.0e12,5)+" x 10","-12","  H",g,font, w, elementvalue1);
	    }
	    else if (inductance>=1.0e-12 && inductance<1.0e-09){
		MaestroG.subsup("L","1", " = "+MaestroA.rounder(inductance*1.0e12,5)+" x 10","-12","  H",g,font, w, elementvalue1);
	    }
	    else if (inductance>=1.0e-09 && inductance<1.0e-06){
		MaestroG.subsup("L","1", " = "+MaestroA.rounder(inductance*1.0e9,5)+" x 10","-9","  H",g,font, w, elementvalue1);
	    }
	    else if (inductance>=1.0e-06 && inductance<1.0e-03) {
		MaestroG.subsup("L","1", " = "+MaestroA.rounder(inductance*1.0e6,5)+" x 10","-6","  H",g,font, w, elementvalue1);
	    }
	    else if (inductance>=1.0e-03 && inductance<1.0) {
		MaestroG.subsup("L","1", " = "+MaestroA.rounder(inductance*1000.0,5)+" x 10","-3","  H",g,font, w, elementvalue1);
	    }
	    else if(inductance>=1.0 || inductance==0.0){
		MaestroG.subsup("L","1", " = "+MaestroA.rounder(inductance,5)+"","","  H",g,font, w, elementvalue1);
	    }
	}
	else if(BBs1>0.0) {
	    g.setColor(Color.black);
	    subscripter = "Shunt Capacitance:";
	    MaestroG.subscripter(subscripter,"","",g,font,s30,elementlabel1);
	    g.setColor(Color.blue.darker());
	    // Same C = B / (2π f) and farad bands as in step5, placed on the elementvalue1 row.
	    double capacitance = BBs1/(2.0*Math.PI*state.frequency);
	    if (capacitance<1.0e-12 && capacitance != 0.0){
		MaestroG.subsup("C","1", " = "+MaestroA.rounder(capacitance*1.0e12,5)+" x 10","-12","  F",g,font, w, elementvalue1);
	    }
	    else if (capacitance>=1.0e-12 && capacitance<1.0e-09){
		MaestroG.subsup("C","1", " = "+MaestroA.rounder(capacitance*1.0e12,5)+" x 10","-12","  F",g,font, w, elementvalue1);
	    }
	    else if (capacitance>=1.0e-09 && capacitance<1.0e-06){
		MaestroG.subsup("C","1", " = "+MaestroA.rounder(capacitance*1.0e9,5)+" x 10","-9","  F",g,font, w, elementvalue1);
	    }
	    else if (capacitance>=1.0e-06 && capacitance<1.0e-03) {
		MaestroG.subsup("C","1", " = "+MaestroA.rounder(capacitance*1.0e6,5)+" x 10","-6","  F",g,font, w, elementvalue1);
	    }
	    else if (capacitance>=1.0e-03 && capacitance<1.0) {
		MaestroG.subsup("C","1", " = "+MaestroA.rounder(capacitance*1000.0,5)+" x 10","-3","  F",g,font, w, elementvalue1);
	    }
	    else if(capacitance>=1.0 || capacitance==0.0){
		MaestroG.subsup("C","1", " = "+MaestroA.rounder(capacitance,5)+"","","  F",g,font, w, elementvalue1);
	    }
	}	
	////////////////////////////

	g.setFont(textfont2);
	fm = g.getFontMetrics();
	//////////second solution or Second shunt//////////
	g.setColor(Color.red.darker());
	// The second group is drawn in dark red, set apart from the blue first group, starting at the
	// fixed secondtitle offset.
	g.drawString("- Second Solution",s25,secondtitle);
	g.setColor(Color.black);
	subscripter = "Shunt Location:";
	MaestroG.subscripter(subscripter,"","",g,font,s30,locationlabel2);
	//shunt distance
	g.setColor(Color.red.darker());
	// Here too meters pick the unit, while state.dd2 is the distance in wavelengths.
	double d2_meters = state.d2_meters;
	subscripter = "d";
	// Same length bands as for the first solution, with d2_meters choosing the unit and state.dd2
	// giving the wavelength figure.
	if(d2_meters < 1.e-9 && d2_meters > 0.0) MaestroG.subscripterSymMiddle2(subscripter,"2" ," = "+MaestroA.rounder(state.dd2,digits),lambda,"  = "+MaestroA.rounder(state.d2_meters*1.0e9,8)+" nm",g,font, w, locationvalue2);
	else if(d2_meters < 1.e-6 && d2_meters >= 1.e-9) MaestroG.subscripterSymMiddle2(subscripter,"2" ," = "+MaestroA.rounder(state.dd2,digits),lambda,"  = "+MaestroA.rounder(state.d2_meters*1.0e9,4)+" nm",g,font, w, locationvalue2);
	else if(d2_meters < 1.e-3 && d2_meters >= 1.e-6) MaestroG.subscripterSymMiddle2(subscripter,"2" ," = "+MaestroA.rounder(state.dd2,digits),lambda,"  = "+MaestroA.rounder(state.d2_meters*1.0e6,4)+" \u00B5m",g,font, w, locationvalue2);

	else if(d2_meters < 1.e+0 && d2_meters >= 1.e-3) MaestroG.subscripterSymMiddle2(subscripter,"2"," = "+MaestroA.rounder(state.dd2,digits),lambda,"  = "+MaestroA.rounder(state.d2_meters*1.e3,4)+" mm",g,font, w, locationvalue2);

	else if((d2_meters < 1.e+3 && d2_meters >= 1.e+0) || d2_meters == 0.0) MaestroG.subscripterSymMiddle2(subscripter,"2"," = "+MaestroA.rounder(state.dd2,digits),lambda,"  = "+MaestroA.rounder(state.d2_meters,6)+" m",g,font, w, locationvalue2);

	else if(d2_meters >= 1.e+3 && d2_meters < 1.e+6) MaestroG.subscripterSymMiddle2(subscripter,"2"," = "+MaestroA.rounder(state.dd2,digits),lambda,"  = "+MaestroA.rounder(state.d2_meters/1.e3,4)+" km",g,font, w, locationvalue2);

	else if(d2_meters >= 1.e+6 && d2_meters < 1.e+9)  MaestroG.subSymsup(subscripter,"2"," = "+MaestroA.rounder(state.dd2,digits),lambda,"  = "+MaestroA.rounder(state.d2_meters/1.e6,4)+" x 10","3"," km",g,font, w, locationvalue2);

	else if(d2_meters >= 1.e+9) MaestroG.subSymsup(subscripter,"2"," = "+MaestroA.rounder(state.dd2,digits),lambda,"  = "+MaestroA.rounder(state.d2_meters/1.e9,4)+" x 10","6"," km",g,font, w, locationvalue2);
	double BBs2 = state.BBs2;//second solution
	// As for the first solution, a negative BBs2 gives an inductor, a positive one a capacitor and
	// zero no element row.
	if(BBs2 < 0.0){ //inductor
	    g.setColor(Color.black);
	    subscripter = "Shunt Inductance:";
	    MaestroG.subscripter(subscripter,"","",g,font,s30,elementlabel2);
	    g.setColor(Color.red.darker());
	    // L = 1/(2π f |BBs2|), printed in the same bands as the first solution's inductance on the
	    // elementvalue2 row.
	    double inductance = 1.0/(2.0*Math.PI*state.frequency*Math.abs(BBs2));
	    if (inductance<1.0e-12 && inductance != 0.0){
		MaestroG.subsup("L","2", " = "+MaestroA.rounder(inductance*1.0e12,5)+" x 10","-12","  H",g,font, w, elementvalue2);
	    }
	    else if (inductance>=1.0e-12 && inductance<1.0e-09){
		MaestroG.subsup("L","2", " = "+MaestroA.rounder(inductance*1.0e12,5)+" x 10","-12","  H",g,font, w, elementvalue2);
	    }
	    else if (inductance>=1.0e-09 && inductance<1.0e-06){
		MaestroG.subsup("L","2", " = "+MaestroA.rounder(inductance*1.0e9,5)+" x 10","-9","  H",g,font, w, elementvalue2);
	    }
	    else if (inductance>=1.0e-06 && inductance<1.0e-03) {
		MaestroG.subsup("L","2", " = "+MaestroA.rounder(inductance*1.0e6,5)+" x 10","-6","  H",g,font, w, elementvalue2);
	    }
	    else if (inductance>=1.0e-03 && inductance<1.0) {
		MaestroG.subsup("L","2", " = "+MaestroA.rounder(inductance*1000.0,5)+" x 10","-3","  H",g,font, w, elementvalue2);
	    }
	    else if(inductance>=1.0 || inductance==0.0){
		MaestroG.subsup("L","2", " = "+MaestroA.rounder(inductance,5)+"","","  H",g,font, w, elementvalue2);
	    }
	}	
	else if(BBs2 > 0.0){ // capacitor
	    g.setColor(Color.black);
	    subscripter = "Shunt Capacitance:";
	    MaestroG.subscripter(subscripter,"","",g,font,s30,elementlabel2);
	    g.setColor(Color.red.darker());
	    // C = BBs2 / (2π f), printed in the same farad bands on the elementvalue2 row.
	    double capacitance = BBs2/(2.0*Math.PI*state.frequency);
	    if (capacitance<1.0e-12 && capacitance != 0.0){
		MaestroG.subsup("C","2", " = "+MaestroA.rounder(capacitance*1.0e12,5)+" x 10","-12","  F",g,font, w, elementvalue2);
	    }
	    else if (capacitance>=1.0e-12 && capacitance<1.0e-09){
		MaestroG.subsup("C","2", " = "+MaestroA.rounder(capacitance*1.0e12,5)+" x 10","-12","  F",g,font, w, elementvalue2);
	    }
	    else if (capacitance>=1.0e-09 && capacitance<1.0e-06){
		MaestroG.subsup("C","2", " = "+MaestroA.rounder(capacitance*1.0e9,5)+" x 10","-9","  F",g,font, w, elementvalue2);
	    }
	    else if (capacitance>=1.0e-06 && capacitance<1.0e-03) {
		MaestroG.subsup("C","2", " = "+MaestroA.rounder(capacitance*1.0e6,5)+" x 10","-6","  F",g,font, w, elementvalue2);
	    }
	    else if (capacitance>=1.0e-03 && capacitance<1.0) {
		MaestroG.subsup("C","2", " = "+MaestroA.rounder(capacitance*1000.0,5)+" x 10","-3","  F",g,font, w, elementvalue2);
	    }
	    else if(capacitance>=1.0 || capacitance==0.0){
		MaestroG.subsup("C","2", " = "+MaestroA.rounder(capacitance,5)+"","","  F",g,font, w, elementvalue2);
	    }
	}	
    }

}
