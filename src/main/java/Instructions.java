/*
 * Draws a fixed instructions page for matching a feedline to a load with a shunt reactive element.
 * The page holds text on the inputs and the design procedure, two circuit figures (a shunt
 * capacitor and a shunt inductor), a credit block, and a CLOSE button. Every position and font
 * size comes from the shared StateVars object, so the layout follows its scaled values. Painting
 * runs paint → drawCanvas into an off-screen image, which is then copied to the screen. drawCanvas
 * calls the thick-line, rectangle, connector and arrow helpers, each of which sets paint and
 * stroke on the same Graphics2D and resets the stroke to one pixel before returning.
 */
import java.awt.BasicStroke;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

// This page describes Instructions

public class Instructions extends Panel {

 /**
  * Pale off-white background, used by the constructor for the whole panel.
  */
 private static final   Color  bgcolor = new Color(255, 255, 245);

 public    TextField epsilon;
 private   Paint   paint;
 /**
  * Off-screen image and its Graphics; both are kept between paints and replaced only when the
  * panel size no longer matches the image.
  */
 private   Image   im;
 private   Graphics   buf;
 private   BufferedImage  figurec, figured;

 public    Button  bclose;          // button for close instructions
 /**
  * Vertical offset added to most y positions so the content sits below a top margin; set once in
  * the constructor from state.s50.
  */
 public    int     ydown;

 /**
  * Shared source of every scaled size (the sN fields), font size, font and scale factor used
  * below.
  */
 StateVars state;

public Instructions(StateVars s) {
   state = s;

   // With no layout manager, every child gets its bounds set by hand below.
   setLayout(null);

   setBackground(bgcolor);

   bclose = new Button("CLOSE");
   bclose.setBackground(new Color(240, 240, 255));
   // AWT paints the first-added child on top, so adding the button before the two backing panels
   // keeps it visible above them.
   add(bclose);

   ydown =  state.s50;

   // Button bounds use the same ydown shift as the text, placing it near the lower right of the
   // page.
   bclose.setBounds(state.s490, state.s390+ydown, state.s70, state.s27);
   bclose.setFont(state.ttfFont.deriveFont(Font.BOLD, state.font12));

   // A light grey panel one pixel larger on every side than the button, showing as a thin border
   // around it.
   Panel p2 = new Panel();
   p2.setBackground(Color.lightGray);
   add(p2);
   p2.setBounds(state.s490-1, state.s390+ydown-1, state.s70+2, state.s27+2);

   // A black panel two pixels larger on every side than the button, added last so it lies beneath
   // the grey one and forms an outer dark edge.
   Panel p3 = new Panel();
   p3.setBackground(Color.black);
   add(p3);
   p3.setBounds(state.s490-2, state.s390+ydown-2, state.s70+4, state.s27+4);
  }



// Double-buffered painting of the instructions page

public void paint(Graphics g) {
   // The buffer is created at the panel size, and again whenever that size changes.
   if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
       im = createImage(getSize().width, getSize().height);
       buf = im.getGraphics();
       drawCanvas(buf);
	 }
  else {
       // The canvas is redrawn into the same buffer on every paint, not only when the buffer is
       // new.
       drawCanvas(buf);
      }
   g.drawImage(im, 0, 0, null);
 }

/**
 * Overridden so AWT does not clear the panel before painting; the full off-screen image covers it
 * anyway, which avoids flicker.
 */
public void update(Graphics g) {
   paint(g);
  }


/**
 * Wipes the on-screen area straight away, then asks for a repaint that copies the buffer back.
 */
public void clear()  {
  Graphics g = getGraphics();
  g.clearRect(0,0,getSize().width, getSize().height);
  g.dispose();
  repaint();
}



/**
 * Draws the whole page onto g, top text first, then figure one, figure two and the credit block,
 * with coordinates taken from state.
 */
public void  drawCanvas(Graphics g) {

 Graphics2D  g2 = (Graphics2D)g;
 g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

 // Clears one pixel short of the full width and height.
 g.clearRect(0, 0, getSize().width-1, getSize().height-1);
 // The shared MaestroG.useBiggerFont flag is saved and forced off so the subscript helpers draw at
 // normal size; the saved value is put back at the end of this method.
 boolean useBiggerFont = MaestroG.useBiggerFont; MaestroG.useBiggerFont = false;

 g.setColor(Color.black);

 g.setFont(state.ttfFont.deriveFont(Font.BOLD, state.font16));

 try {
   figurec = ImageIO.read(getClass().getResource("figurec.gif"));
   figured = ImageIO.read(getClass().getResource("figured.gif"));
  }
catch (IOException e) {e.printStackTrace();}

g.drawString("Instructions",state.s20,state.s25+ydown);
g.setColor(Color.red);
g.setFont(state.ttfFont.deriveFont(Font.BOLD, state.s15));

g.drawString("Input",state.s25,state.s60+ydown);
// This heading is placed at a fixed y without ydown, unlike the others.
g.drawString("Design Procedure",state.s391,state.s30);

g.setColor(Color.black);

g.setFont(state.ttfFont.deriveFont((float)state.font14));
int dy = state.s20;
g.setFont(state.ttfFont.deriveFont((float)state.font12));
// f measures text in the 12-point subscript size and f1 in the 14-point body size; the font is set
// back to 14 afterwards for the drawing calls.
FontMetrics f = g.getFontMetrics();    
g.setFont(state.ttfFont.deriveFont((float)state.font14));
FontMetrics f1 = g.getFontMetrics();    
// Width of the first call's main text plus its subscript, so the second subscripter call starts
// right where the first one's output ends.
int len = f1.stringWidth("Line Parameters (Z and ")+f.stringWidth("0");
MaestroG.subscripter("Line Parameters (Z", "0", " and ", g, state.font14 , state.s25, state.s90+ydown);    
MaestroG.subscripter("\u03B5", "r", ")", g, state.font14 , state.s25+len, state.s90+ydown);    
MaestroG.subscripter("Load Impedance Z", "L", "", g, state.font14 , state.s25, state.s100+ydown+dy);    

// ky is the running baseline of the right-hand column, and each line of text moves it down by dx.
int ky = state.s20+ydown;
int dx = state.s25;

g.drawString("The goal is to match the feedline to the load by",state.s391,ky);ky+=dx;
g.drawString("inserting a shunt reactive element at an appropriate",state.s391,ky);ky+=dx;
g.drawString("location.  Two solutions exist:",state.s391,ky);ky+=dx;

// An extra step leaves a blank line between paragraphs.
ky+=dx;
// Same measuring as len: the body text up to "y(" plus the width of the subscript "1" gives where
// the second half of the line begins.
int len2 = f1.stringWidth("    (a) d is selected such that  y(")+f.stringWidth("1");
MaestroG.subscripter("    (a) d", "1", " is selected such that  y(", g, state.font14 , state.s391, ky);    
MaestroG.subscripter(" d", "1", ") = 1 + j x,", g, state.font14 , state.s391+len2, ky);    ky+=dx;
int len3 = f1.stringWidth("        and then C is selected such that  W C Z = x")+f.stringWidth("D");
MaestroG.subscripter("        and then C is selected such that  \u03C9 C Z", "0", " = x.", g, state.font14 , state.s391, ky);    ky+=dx;

ky+=dx;
int len4 = f1.stringWidth("    (b) d is selected such that y(")+f.stringWidth("2");
MaestroG.subscripter("    (b) d", "2", " is selected such that y(", g, state.font14 , state.s391, ky);    
MaestroG.subscripter(" d", "2", ") = 1 - j x,", g, state.font14 , state.s391+len4, ky);ky+=dx;
MaestroG.subscripter("         and then L is selected such that Z", "0", "/\u03C9L = x.", g, state.font14 , state.s391, ky);    ky+=dx;

ky+=dx;
g.drawString("The final output is a plot of | \u0393 |, as seen by",state.s391,ky);ky+=dx;
g.drawString("the feedline, as a function of frequency.",state.s391,ky);



// Draw figure f.1 (shunt capacitor)

int x0 = state.s190+ydown;
// The names are swapped against their use: x0 is the y of the top wire, and y0 is the x of the
// left end of the line.
int y0 = state.s30;
// Horizontal stations along the line: x1 is the stub junction, x3 the load-side terminal and x4
// the load. If each sN equalled N, x1 = 150, x3 = 270 and x4 = 290.
int x1 = y0 + state.s120;
int y1 =  x0 ;
int x2 = x1 + 0;
int y2 =  x0;
int x3 = x2 + state.s120;
int y3 =  y2;
int x4 = x3 + state.s20;
int y4 =  y3;
int xm = x4;
// Vertical middle between the top wire (x0) and the bottom wire (x0 + s60), where the load box is
// centred.
int ym = x0 + state.s60/2;
int as = state.s15;
// Multiplying before dividing keeps integer precision; with s60 = 60, 24*60/100 = 14.
int x8 = 24*state.s60/100;                 // stub length above and below the inductor
// Each capacitor lead stops s4 short of the middle, so the two plates end up 2*s4 apart; with s60
// = 60 and s4 = 4 they sit at 26 and 34 below the top wire.
int y8 = state.s60/2 - state.s4;           // stub length above and below the capacitor plates
int x9 = y0 + 22*state.s120/35;            // start of the red arrow
int x12 = y0 + 110*state.s120/100;         // start of the green arrow
// y11 and y12 are the vertical offsets of the green arrow's level and of the bottom of its
// vertical leg, both below x0.
int y11 = 80*state.s60/100;
int y12 = 135*state.s60/100;
// x13 sets the spacing of the dimension marks above the line: ticks run from x13 to 3*x13 above
// it, and the measuring line sits at 2*x13.
int x13 = state.s8;


// The two cyan wires of the feedline run from the left end to the junction, then two more run on
// to the load terminals.
drawLineThick(g, y0, x0, x1, y1, state.s2, Color.cyan.darker());
drawLineThick(g, y0, x0+state.s60, x1, y1+state.s60, state.s2, Color.cyan.darker());
drawLineThick(g, x2, y2, x3, y3, state.s2, Color.cyan.darker());
drawLineThick(g, x2, y2+state.s60, x3, y3+state.s60, state.s2, Color.cyan.darker());
// Short black wires run from the terminals to the load, closed by a vertical wire at x4.
drawLineThick(g, x3, y3, x4, y4, state.s2, Color.black);
drawLineThick(g, x3, y3+state.s60, x4, y4+state.s60, state.s2, Color.black);
drawLineThick(g, x4, y4, x4, y4+state.s60, state.s2, Color.black);


// Capacitor leads go down from the top wire and up from the bottom wire, stopping y8 short of each
// wire's far side.
drawLineThick(g, x1, y1, x1, y1+y8, state.s2,Color.black);
drawLineThick(g, x1, y1+state.s60, x1, y1+state.s60-y8, state.s2,Color.black);
// Each plate is a horizontal bar s20 wide, centred on the lead end.
drawLineThick(g, x1-state.s20/2, y1+y8, x1+state.s20/2, y1+y8, state.s2,Color.cyan.darker());
drawLineThick(g, x1-state.s20/2, y1+state.s60-y8, x1+state.s20/2, y1+state.s60-y8, state.s2,Color.cyan.darker());
// Connectors are drawn after the wires so their white-filled circles sit over the wire ends.
drawConnect(x1, y1, g);
drawConnect(x1, y1+state.s60, g);
drawConnect(x3, y3, g);
drawConnect(x3, y3+state.s60, g);
// The load box is filled white first so it hides the wire at x4 behind it, then it is outlined.
fillRectangleThick(g2, xm-state.s12, ym-state.s20, 2*state.s12, 2*state.s20, 2, Color.white);
drawRectangleThick(g2, xm-state.s12, ym-state.s20, 2*state.s12, 2*state.s20, 1, Color.black);


// Labels are placed at fractions of s120 along the line and a quarter of s20 below the line's
// middle.
MaestroG.subscripter2("Z", "0", "", g, state.font12 , y0+3*state.s120/35, x0+state.s60/2+state.s20/4);
MaestroG.subscripter2("Z", "in", "", g, state.font11 , y0+16*state.s120/35, x0+state.s60/2+state.s20/4); 
MaestroG.subscripter2("Z", "0", "", g, state.font12 , x2+45*state.s120/100, x0+state.s60/2+state.s20/4);
MaestroG.subscripter2("Z", "L", "", g, state.font11 , xm-55*state.s12/100, x0+state.s60/2+state.s20/4);

MaestroG.subsubSerifBoldItalic("y", "", "(", "", "d", "1", ")", g, state.font12 , y0+101*state.s120/100, x0+155*state.s60/100 );

// Terminal letters are shifted left by part of the letter width to sit roughly centred over x1 and
// x3.
MaestroG.SerifItalic("M", g, state.font12 , x1-4*f1.stringWidth("M")/10, x0-38*state.s8/10 );
MaestroG.SerifItalic("M'", g, state.font12 , x1-f1.stringWidth("M")/2   , x0+state.s60+25*state.s8/10 );
MaestroG.SerifItalic("A", g, state.font12 ,  x3-4*f1.stringWidth("A")/10, x0-38*state.s8/10 );
MaestroG.SerifItalic("A'", g, state.font12 ,  x3-f1.stringWidth("A")/2  , x0+state.s60+25*state.s8/10 );

g.setColor(Color.red);
MaestroG.subSerifBoldItalic("d", "1", "", g, state.font12 , x2+state.s120/2 , x0-31*state.s8/10 +0);
MaestroG.subscripter4("Feedline", "", "", g, state.font10 , y0, x0-state.s8+0 );


g.setColor(Color.red);
// The arrowhead starts at x9+as; the shaft runs from x9 to s1 past that point, so the two join
// without a gap.
drawArrowScaled(x9+as, ym, 7, state.sfactor, g);
drawLineThick(g, x9, ym,  x9+as+state.s1, ym,  state.s1, Color.red);

g.setColor(Color.green.darker());
// The green arrow has a horizontal shaft and a vertical leg down from y11 to y12 below the top
// wire.
drawArrowScaled(x12+as, x0+y11, 7, state.sfactor, g);
drawLineThick(g, x12, x0+y11,  x12+as+state.s1, x0+y11,  state.s1, Color.green.darker());
drawLineThick(g, x12, x0+y11,  x12, x0+y12,  state.s1, Color.green.darker());


g.setColor(Color.black);
// Dimension marks for the distance d: two ticks above the junction and the terminal, joined by a
// horizontal line.
g.drawLine(x1,x0-x13,x1,x0-3*x13);
g.drawLine(x3,x0-x13,x3,x0-3*x13);
g.drawLine(x2,x0-2*x13,x3,x0-2*x13);
// Pos 4 points left from x2+x13 and pos 3 points right from x3-x13, so each head reaches out
// toward its tick by 8*scale.
drawArrowScaled(x2+x13,x0-2*x13,4, state.sfactor, g);
drawArrowScaled(x3-x13,x0-2*x13,3, state.sfactor, g);


// Second figure fd.2 (shunt inductor)

int xx0 = state.s350+ydown;
int ymid = xx0 + state.s60/2;

drawLineThick(g, y0, xx0, x1, xx0, state.s2, Color.cyan.darker());
drawLineThick(g, y0, xx0+state.s60, x1, xx0+state.s60, state.s2, Color.cyan.darker());
drawLineThick(g, x2, xx0, x3, xx0, state.s2, Color.cyan.darker());
drawLineThick(g, x2, xx0+state.s60, x3, xx0+state.s60, state.s2, Color.cyan.darker());
drawLineThick(g, x3, xx0, x4, xx0, state.s2, Color.black);
drawLineThick(g, x3, xx0+state.s60, x4, xx0+state.s60, state.s2, Color.black);
drawLineThick(g, x4, xx0, x4, xx0+state.s60, state.s2, Color.black);




// Inductor leads are x8 long, shorter than the capacitor leads, leaving room for the coil between
// them.
drawLineThick(g, x1, xx0, x1, xx0+x8, state.s2, Color.black);
drawLineThick(g, x1, xx0+state.s60, x1, xx0+state.s60-x8, state.s2, Color.black);

// g1 is the same object as g2 and g, so the stroke and hints set here stay in effect until reset
// below.
Graphics2D g1 = (Graphics2D) g;
g1.setPaint(Color.cyan.darker());
g1.setStroke(new BasicStroke(state.s2));
g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);

// The coil is drawn from right half-ellipses (start 270°, extent 180) stacked s8 apart, with thin
// full ellipses in between standing for the loops' back sides.
g1.draw(new Arc2D.Double(x1-15*state.s9/100, xx0+x8, state.s8, state.s7, 270, 180, Arc2D.OPEN));
g1.draw(new Arc2D.Double(x1-75*state.s9/100, xx0+x8+state.s6, state.s9, state.s3, 0, 360, Arc2D.OPEN));
g1.draw(new Arc2D.Double(x1-75*state.s9/100, xx0+x8+state.s14, state.s9, state.s3, 0, 360, Arc2D.OPEN));
g1.draw(new Arc2D.Double(x1-75*state.s9/100, xx0+x8+state.s22, state.s9, state.s3, 0, 360, Arc2D.OPEN));
g1.draw(new Arc2D.Double(x1-15*state.s9/100, xx0+x8+state.s8, state.s8, state.s7, 270, 180, Arc2D.OPEN));
g1.draw(new Arc2D.Double(x1-15*state.s9/100, xx0+x8+state.s16, state.s8, state.s7, 270, 190, Arc2D.OPEN));
g1.draw(new Arc2D.Double(x1-15*state.s9/100, xx0+x8+state.s24, state.s8, state.s7, 260, 180, Arc2D.OPEN));

// Stroke and antialiasing are put back so the plain g.drawLine calls that follow draw one-pixel,
// unsmoothed lines.
g1.setStroke(new BasicStroke(1)); // back to 1 pixel stroke
g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);  // back to anti-aliasing off


g.setColor(Color.black);
// Black dots hide where the leads meet the coil ends.
MaestroG.fillCircle(x1, xx0+x8, state.s2+4, g);
g.setColor(Color.black);
MaestroG.fillCircle(x1, xx0+state.s60-x8, state.s2+4, g);

drawConnect(x1, xx0, g);
drawConnect(x1, xx0+state.s60, g);
drawConnect(x3, xx0, g);
drawConnect(x3, xx0+state.s60, g);
fillRectangleThick(g2, xm-state.s12, ymid-state.s20, 2*state.s12, 2*state.s20, 2, Color.white);
drawRectangleThick(g2, xm-state.s12, ymid-state.s20, 2*state.s12, 2*state.s20, 1, Color.black);

// The labels use ymid, so they follow the same offsets as in the first figure.
MaestroG.subscripter2("Z", "0", "", g, state.font12 , y0+3*state.s120/35, ymid+state.s20/4); 
MaestroG.subscripter2("Z", "in", "", g, state.font11 , y0+16*state.s120/35, ymid+state.s20/4);
MaestroG.subscripter2("Z", "0", "", g, state.font12 , x2+45*state.s120/100, ymid+state.s20/4);
MaestroG.subscripter2("Z", "L", "", g, state.font11 , xm-55*state.s12/100, ymid+state.s20/4);

MaestroG.subsubSerifBoldItalic("y", "", "(", "", "d", "2", ")", g, state.font12 , y0+101*state.s120/100, xx0+155*state.s60/100 );

MaestroG.SerifItalic("M", g, state.font12 ,  x1-4*f1.stringWidth("M")/10, xx0-38*state.s8/10 );
MaestroG.SerifItalic("M'", g, state.font12 ,  x1-f1.stringWidth("M")/2, xx0+state.s60+25*state.s8/10 );
MaestroG.SerifItalic("A", g, state.font12 ,  x3-4*f1.stringWidth("A")/10, xx0-38*state.s8/10 );
MaestroG.SerifItalic("A'", g, state.font12 ,  x3-f1.stringWidth("A")/2, xx0+state.s60+25*state.s8/10 );

g.setColor(Color.red);
MaestroG.subSerifBoldItalic("d", "2", "", g, state.font12 , x2+state.s120/2 , xx0-31*state.s8/10 +0);
MaestroG.subscripter4("Feedline", "", "", g, state.font10 , y0, xx0-state.s8+0 );


// Same red and green arrow layout as in the first figure, measured from xx0 and ymid.
g.setColor(Color.red);
drawArrowScaled(x9+as, ymid, 7, state.sfactor, g);
drawLineThick(g, x9, ymid,  x9+as+state.s1, ymid,  state.s1, Color.red);

g.setColor(Color.green.darker());
drawArrowScaled(x12+as, xx0+y11, 7, state.sfactor, g);
drawLineThick(g, x12, xx0+y11,  x12+as+state.s1, xx0+y11,  state.s1, Color.green.darker());
drawLineThick(g, x12, xx0+y11,  x12, xx0+y12,  state.s1, Color.green.darker());

// Same dimension marks for d2 as in the first figure.
g.setColor(Color.black);
g.drawLine(x1,xx0-x13,x1,xx0-3*x13);
g.drawLine(x3,xx0-x13,x3,xx0-3*x13);
g.drawLine(x2,xx0-2*x13,x3,xx0-2*x13);
drawArrowScaled(x2+x13,xx0-2*x13,4, state.sfactor,  g);
drawArrowScaled(x3-x13,xx0-2*x13,3, state.sfactor,  g);


// The credit block is drawn last, then the saved font flag is put back.
drawCopyRight(g); 
MaestroG.useBiggerFont = useBiggerFont;
}



/**
 * Draws a three-line credit block in the lower-left corner, with a rule along its top edge and
 * another down its right side.
 */
public void drawCopyRight(Graphics g) {

          int dy = state.s20;
          int xx0 = 0;
          // The block's top edge sits s70 above the bottom of the panel, and its lines are dy
          // apart.
          int yy0 = (int)(getSize().height-state.s70);

          g.setColor(Color.black);

          g.setColor(Color.black);
          g.setFont(state.ttfFont.deriveFont( (float)state.font14));
          FontMetrics f1 = g.getFontMetrics();    
          
          g.drawString("Application Design: Alex Morgan",xx0+state.s15,yy0+dy);  
           MaestroG.superscripter("Interactive Java", "TM", " platform:  www.applets.example", g, state.font14 , xx0+state.s15,yy0+2*dy);
          // The width is measured from the whole line as plain 14-point text, marker included, and
          // s10 is added; this sets where the right-hand rule goes.
          int xtot=xx0+f1.stringWidth("Interactive JavaTM platform:  www.applets.example")+state.s10;
          g.setFont(state.ttfFont.deriveFont( (float)state.font14));
          g.drawString("All Rights Reserved",xx0+state.s15,yy0+3*dy);  

          // The top rule runs from the left edge to xtot+s25, and the side rule drops from there
          // over 4*dy, enclosing all three lines.
          g.drawLine(xx0,yy0,xx0+xtot+state.s25,yy0);
          g.drawLine(xx0+xtot+state.s25,yy0,xx0+xtot+state.s25,yy0+4*dy);

}



// Connects transmission lines
private void drawConnect(int x, int y, Graphics g) {
    // Draws a small white-filled circle outlined in dark cyan, s6 across and centred on (x, y),
    // used as a terminal dot where wires meet.
    int yellowdia = state.s6;
    int orgdia = state.s6 - state.s2;
    Graphics2D g1 = (Graphics2D) g;

    // The two-pixel outline is drawn after the fill, so it stays visible on top of the white.
    g1.setStroke(new BasicStroke(2));
    g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    g1.setPaint(Color.white); 
    g.fillOval(x - yellowdia/2, y - yellowdia/2, yellowdia, yellowdia);
    g1.setPaint(Color.cyan.darker());  
    g1.draw(new Arc2D.Double(x - yellowdia/2, y - yellowdia/2, yellowdia, yellowdia, 0, 360, Arc2D.OPEN));
   
    // Stroke and antialiasing are reset because callers keep using the same Graphics.
    g1.setStroke(new BasicStroke(1)); // back to 1 pixel stroke
    g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);  // back to anti-aliasing off             
  }



// Thick line generated by Graphics2D

public void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thickness, Color c) {

   // Draws a round-capped line in colour c. The paint stays set to c and antialiasing stays on
   // afterwards; only the stroke is put back to one pixel.
   Graphics2D g1 = (Graphics2D) g;
   g1.setPaint(c);
   g1.setStroke(new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
   g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g1.draw(new Line2D.Double(x1, y1, x2, y2));
   g1.setStroke(new BasicStroke(1)); // back to 1 pixel stroke
  }



// Thick rectangle generated by Graphics2D

public void drawRectangleThick(Graphics g, double x, double y, double w, double h, int thickness, Color c) {

   // Outlines a rectangle in colour c with the given stroke width. As in drawLineThick, the paint
   // and antialiasing set here stay in effect afterwards.
   Graphics2D g1 = (Graphics2D) g;
   g1.setPaint(c);
   g1.setStroke(new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
   g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g1.draw(new Rectangle2D.Double(x, y, w, h));
   g1.setStroke(new BasicStroke(1)); // back to 1 pixel stroke
  }



// Filled thick Rectangle generated by Graphics2D

public void fillRectangleThick(Graphics g, double x, double y, double w, double h, int thickness, Color c) {

   // Fills the rectangle in colour c. The stroke set here has no effect on fill, and it is reset
   // afterwards anyway.
   Graphics2D g1 = (Graphics2D) g;
   g1.setPaint(c);
   g1.setStroke(new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
   g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g1.fill(new Rectangle2D.Double(x, y, w, h));
   g1.setStroke(new BasicStroke(1)); // back to 1 pixel stroke
  }


// This draws an arrow

public static void drawArrowScaled(int x, int y, int pos, double scale, Graphics g) {
   // Draws an arrow of one of several shapes at (x, y) in the current colour, with every offset
   // scaled and truncated to int. For example, with scale 1.5 the shaft of pos 1 to 4 is 12 pixels
   // long and the head is 3 pixels to each side.
   Graphics2D  g1 = (Graphics2D) g;
   Polygon p;
   switch (pos) {
       case 1:       // draws with   up arrow
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
              // The shaft runs from (x, y) to the tip; the triangle has its base 2*scale from the
              // start and its point at the tip, so the head sits over the end of the shaft.
              g.drawLine(x, y, x, y-(int)(scale*8));
              p = new Polygon();
              p.addPoint(x-(int)(scale*2), y-(int)(scale*2));
              p.addPoint(x+(int)(scale*2), y-(int)(scale*2));
              p.addPoint(x, y-(int)(scale*8));
              g.drawPolygon(p);
              g.fillPolygon(p);
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);       
              break;

        case 2:       // draws with   down arrow
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
               g.drawLine(x, y, x, y+(int)(scale*8));
               p = new Polygon();
               p.addPoint(x-(int)(scale*2), y+(int)(scale*2));
               p.addPoint(x+(int)(scale*2), y+(int)(scale*2));
               p.addPoint(x, y+(int)(scale*8));
               g.drawPolygon(p);
               g.fillPolygon(p);
               g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);           
              break;

        case 3:       // draws with   right arrow
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
              g.drawLine(x, y, x+(int)(scale*8), y);
              p = new Polygon();
              p.addPoint(x+(int)(scale*2), y-(int)(scale*2));
              p.addPoint(x+(int)(scale*2), y+(int)(scale*2));
              p.addPoint(x+(int)(scale*8), y);
              g.drawPolygon(p);
              g.fillPolygon(p);
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);            
              break;


       case 4:       // draws with   left arrow
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
              g.drawLine(x, y, x-(int)(scale*8), y);
              p = new Polygon();
              p.addPoint(x-(int)(scale*2), y-(int)(scale*2));
              p.addPoint(x-(int)(scale*2), y+(int)(scale*2));
              p.addPoint(x-(int)(scale*8), y);
              g.drawPolygon(p);
              g.fillPolygon(p);
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);                   
              break;

       // Pos 5 is a head only, with no shaft: a triangle leaning up and to the right around (x,
       // y).
       case 5:  // draws arrow head pointing north east
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
              p = new Polygon();
              p.addPoint(x+(int)(scale*5), y-(int)(scale*5));
              p.addPoint(x-(int)(scale*1), y-(int)(scale*2));
              p.addPoint(x+(int)(scale*2), y+(int)(scale*1));
              g.drawPolygon(p);
              g.fillPolygon(p);
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);      
              break;

       // Pos 7 and 8 are longer (10*scale) and wider (3*scale each side) than pos 3 and 4; pos 7
       // is the size used for the red and green arrows.
       case 7:   // draws larger right arrow
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
              g.drawLine(x, y, x+(int)(scale*10), y);
              p = new Polygon();
              p.addPoint(x+(int)(scale*3), y-(int)(scale*3));
              p.addPoint(x+(int)(scale*3), y+(int)(scale*3));
              p.addPoint(x+(int)(scale*10), y);
              g.drawPolygon(p);
              g.fillPolygon(p);
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF); 
              break;
 
        case 8:   // draws larger left arrow
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
              g.drawLine(x, y, x-(int)(scale*10), y);
              p = new Polygon();
              p.addPoint(x-(int)(scale*3), y-(int)(scale*3));
              p.addPoint(x-(int)(scale*3), y+(int)(scale*3));
              p.addPoint(x-(int)(scale*10), y);
              g.drawPolygon(p);
              g.fillPolygon(p);
              g1.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
              break;


       // Pos 6 and any value not listed draw nothing.
       default: ;
      }    
 }


}
