import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_M2 extends MIDlet
{
	Image aleft, aright;
	
	public int line=0;
	public int hline=0;
	Image introimg;
	Image loading, downarrow_180;
	public static byte count,game, gameend;

	public static int a,w,h;
	public static int dn,dn1;
	public String menu[]={"Start2play", "Game2play", "How2play", " ","Top Score", "Hall of Fame", "About", "Exit"};
    public String menu1[]={"Continue2play","New Game", "Main Menu", "Exit"};
	public String how2play[]={"   Press 5 to lock the bars", "   Use soft keys to navigate", "   the menu.", "   Press 4 or Left to move the ", "   Plane Left.", "   Press 6 or Right to move", "   the Plane Right.", "   Be careful of the fighter", "   jets headed your way;they", "   will try to crash into you", "   and bring the plane down."};
	
	int curr=1,i=0;
	String str[]={"A","B","C","D","E","F"};
	int scr[]={0,0,0,0,0,0};
	
	
	public int sin[]={0,9,17,26,34,42,50,57,64,71,77,82,87,90,94,96,98,99,100,99,98,96,94,91};
	public int cos[]={100,99,98,96,94,90,87,82,77,71,64,57,50,42,34,26,17,9,0,-8,-17,-26,-34,-42};
    Float f1=new Float(0,0);
    Float f2=new Float(0,0);
	
	int angval[][]=new int[2][361];
	
	private Image water;
	public Image nameblink;
	public Image downarrow;
	
	public static class Intro extends Canvas
	{
		private final EmergencyLanding_M2 owner;
		
		public Intro(EmergencyLanding_M2 owner) {
			this.owner = owner;
		}
		
		public void paint(Graphics g)
		{
			switch(a)
			{
				case 0: // loading screen
					// count is a byte and is reset to 0 once it passes 20 here, and once it passes
					// 10 on the intro screen, so it never overflows.
					count++;
					// A failed load is only printed, which leaves loading null, and the drawImage
					// below then gets a null image.
					try { if(owner.loading==null)	owner.loading=Image.createImage("/loading.png"); } catch(Exception e){System.out.println("AT 384");}
					g.drawImage(owner.loading,0,0,g.TOP|g.LEFT);
					g.setColor(0,0,0);
					g.fillRect(39,192,count*5,8);
					// The bar grows 5 pixels a frame from x=39, so after 21 frames it is 105
					// pixels wide; the trig tables are built once, on the same frame that moves a
					// to the intro screen.
					if(count>20)
					{
						a=1; count=0;
						// precompute cosine and sine tables scaled by 1000
						for(int i=0;i<=360;i++){
							// Fills angval[1] with cos(-i) scaled by 1000 and truncated, for i in
							// degrees from 0 to 360; since cos(-i) equals cos(i), index 90 holds 0
							// and index 180 holds -1000.
							owner.f2=owner.f1.Int(owner.f1.cos(owner.f1.toRadians(new Float(-i))).Mul(1000));
							// Parsing the string form only works while Float.Int yields text with
							// no fraction part; a decimal point there would make parseInt throw.
							owner.angval[1][i]=Integer.parseInt(owner.f2.toString());
						}
						for(int i=0;i<=360;i++){		
							// Fills angval[0] with sin(i) scaled by 1000, so index 30 holds 500
							// and index 270 holds -1000, and callers get integer trig by dividing
							// by 1000.
							owner.f2=owner.f1.Int(owner.f1.sin(owner.f1.toRadians(new Float(i))).Mul(1000));
							owner.angval[0][i]=Integer.parseInt(owner.f2.toString());
						}
					}
					break;
					
				case 1: // intro screen

					count++;
					// Drops the loading image so it can be freed once the intro screen is shown.
					owner.loading=null;
					try { if(owner.introimg==null)		owner.introimg=Image.createImage("/intro.png"); if(owner.nameblink==null)	owner.nameblink=Image.createImage("/emerjancy.png"); } catch(Exception e){System.out.println("AT 436");}
					g.drawImage(owner.introimg,0,0,g.TOP|g.LEFT);
					// The title shows on four frames out of five; on every fifth frame the prompt
					// text is drawn in its place, giving the blink.
					if(count%5!=0)	g.drawImage(owner.nameblink,58,11,g.TOP|g.LEFT);
					else
					{
						g.setColor(255, 255, 255);
						g.drawString("Press Joystick",w/2,h-20,Graphics.TOP|Graphics.HCENTER);
					}
					if(count>10)	count=0;
					break;
					
				case 2: // main menu
					
					try { if(owner.introimg==null)		owner.introimg=Image.createImage("/intro.png"); if(owner.nameblink==null)	owner.nameblink=Image.createImage("/emerjancy.png"); } catch(Exception e){System.out.println("AT 465");}
					g.drawImage(owner.introimg,0,0,g.TOP|g.LEFT);
					g.drawImage(owner.nameblink,58,11,g.TOP|g.LEFT);
					
					g.setColor(255, 255, 255);
					// menu[0] is overwritten in place and never put back, so the first entry keeps
					// its last label until the next state change rewrites it.
					if(game==1 && gameend==0) owner.menu[0]="Continue2play";
					if(gameend==1 && game==0) owner.menu[0]="Play Again";
				
					// Undoes any smaller clip left by the text-scrolling screens, since the
					// Graphics clip can carry over between paints.
					g.setClip(0,0, w, h);
					
					// Only the selected entry dn is drawn, centred between the two arrow images,
					// so the menu shows one item at a time.
					for(int i=0; i<owner.menu.length;i++)
					{	
						if(i==dn)
						{
							g.setColor(255,255,255);
							try { if(owner.aleft==null)		owner.aleft=Image.createImage("/al.png");  } catch(Exception e){}
							g.drawImage(owner.aleft,30, h-15,g.TOP|g.LEFT);
							try { if(owner.aright==null)	owner.aright=Image.createImage("/ar.png"); } catch(Exception e){}				
							g.drawImage(owner.aright, w-30,h-15,g.TOP|g.LEFT);
							g.drawString(""+owner.menu[dn],w/2,h-20,Graphics.TOP | Graphics.HCENTER);	
							}
					}
					break;
				
				case 17: // load game
					
					g.setColor(0,0,0);
					g.fillRect(0,0,w, h);

					// Tiles the water image on a 3 by 8 grid with steps of 65 by 29 pixels,
					// covering about 195 by 232 pixels; the same grid is used on every background
					// screen.
					for(int i = 0; i < 3; i++)
					{
						for(int j = 0; j < 8; j++)
						{
							g.drawImage(owner.water, i*65, j*29, g.TOP|g.LEFT);
						}
					}
					
					g.setColor(255,255,255);
					g.drawString("Load Game",w/2, 5, Graphics.TOP | Graphics.HCENTER);

					// Missions are numbered from 1, so curr has to stay within 1 to 3 for a Load
					// marker to appear.
					for(int i=1;i<=3;i++)
					{
						if(i==owner.curr)
						{
							g.setColor(0,255,64);
							g.drawString("Load",w/2-45,(i+1)*20,Graphics.TOP | Graphics.HCENTER);
						}
						else    g.setColor(253,219,28);
				
						g.drawString("Mission"+i,w/2-1,(i+1)*20,Graphics.TOP | Graphics.HCENTER);
					}
					
					g.setColor(255,255,255);
					g.drawString("Back",174,184,Graphics.TOP | Graphics.RIGHT);
					break;			
					
				case 3: // game description
					// Drops the menu images on leaving the menu; states 2 and 15 reload them when
					// they are next needed.
					owner.introimg=null;
					owner.nameblink=null;
					
					for(int i = 0; i < 3; i++)
					{
						for(int j = 0; j < 8; j++)
						{
							g.drawImage(owner.water, i*65, j*29, g.TOP|g.LEFT);
						}
					}

					g.setColor(255, 255, 255);
					g.setClip(0,0, w, h);
					if(owner.line!=0) g.drawImage(owner.downarrow_180, w/2, (25), Graphics.TOP | Graphics.HCENTER);
					// The arrows tell the user that more lines lie above or below; line and hline
					// are the index of the first line shown.
					if(owner.line!=owner.game2play.length-1) g.drawImage(owner.downarrow, w/2, (h-30), Graphics.TOP | Graphics.HCENTER);
					g.setColor(255, 255, 255);
					g.drawString("Game2play", w/2, 5, Graphics.TOP | Graphics.HCENTER);
					g.drawString("\u00a9 Bluefin Studio", w/2, h-20, Graphics.TOP | Graphics.HCENTER);
					// Text lines are drawn 20 pixels apart, starting at y=40 in a 121-pixel-high
					// clip, so about six lines show and the rest are cut off.
					g.setClip(0/*OTHER_X*/,40/*OTHER_Y*/,w/*OTHER_WIDTH*/,200-79/*OTHER_HEIGHT*/);
					for(int i=owner.line;i<owner.game2play.length;i++)
						g.drawString(""+owner.game2play[i],2/*OTHER_X*/,40+(i-owner.line)*20/*OTHER_Y*/,Graphics.TOP | Graphics.LEFT);
					break;
					
				case 4: // how to play
									
					for(int i = 0; i < 3; i++)
					{
						for(int j = 0; j < 8; j++)
						{
							g.drawImage(owner.water, i*65, j*29, g.TOP|g.LEFT);
						}
					}

					g.setColor(255, 255, 255);
					g.setClip(0,0, w, h);
					// The down arrow disappears only when hline reaches the last index, so
					// scrolling can go on until just one line is left.
					if(owner.hline!=owner.how2play.length-1) g.drawImage(owner.downarrow, w/2, (h-30), Graphics.TOP | Graphics.HCENTER);
					if(owner.hline!=0) g.drawImage(owner.downarrow_180, w/2, (25), Graphics.TOP | Graphics.HCENTER);
					g.setColor(255, 255, 255);
					g.drawString("\u00a9 Bluefin Studio", w/2, h-20, Graphics.TOP | Graphics.HCENTER);
					g.drawString("How2play", w/2, 5, Graphics.TOP | Graphics.HCENTER);
					g.setClip(0/*OTHER_X*/,40/*OTHER_Y*/,w/*OTHER_WIDTH*/,200-79/*OTHER_HEIGHT*/);
					for(int i=owner.hline;i<owner.how2play.length;i++)
						g.drawString(""+owner.how2play[i],2/*OTHER_X*/,40+(i-owner.hline)*20/*OTHER_Y*/,Graphics.TOP | Graphics.LEFT);
					break;
					
					
				case 8: // about
					
					for(int i = 0; i < 3; i++)
					{
						for(int j = 0; j < 8; j++)
						{
							g.drawImage(owner.water, i*65, j*29, g.TOP|g.LEFT);
						}
					}

					g.setColor(255, 255, 255);
					g.setClip(0,0, w, h);
					if(owner.line!=0) g.drawImage(owner.downarrow_180, w/2, (25), Graphics.TOP | Graphics.HCENTER);
					if(owner.line!=owner.about.length-1) g.drawImage(owner.downarrow, w/2, (h-30), Graphics.TOP | Graphics.HCENTER);
					g.setColor(255, 255, 255);
					g.drawString("About", w/2, 5, Graphics.TOP | Graphics.HCENTER);
					g.drawString("\u00a9 Bluefin Studio", w/2, h-20, Graphics.TOP | Graphics.HCENTER);
					g.setClip(0/*OTHER_X*/,40/*OTHER_Y*/,w/*OTHER_WIDTH*/,200-79/*OTHER_HEIGHT*/);
					for(int i=owner.line;i<owner.about.length;i++)
						g.drawString(""+owner.about[i],2/*OTHER_X*/,40+(i-owner.line)*20/*OTHER_Y*/,Graphics.TOP | Graphics.LEFT);
						
					break;
					
				
				case 7: // hall of fame
					
					for(int i = 0; i < 3; i++)
					{
						for(int j = 0; j < 8; j++)
						{
							g.drawImage(owner.water, i*65, j*29, g.TOP|g.LEFT);
						}
					}

					g.setColor(255, 255, 255);
					g.setFont(Font.getFont( Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
					g.drawString("Hall of Fame", w/2, 2, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" List of top 10 players", w/2, 20, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" and their score.", w/2, 40, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" Downloading data", w/2, 60, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" may take some time.", w/2, 80, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" (Note:- This functionality", w/2, 100, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" works only with compatible", w/2, 120, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" handsets & mobile operator.)", w/2, 140, Graphics.TOP | Graphics.HCENTER);
					g.drawString("Back", 172, 184, Graphics.TOP | Graphics.RIGHT);
					g.drawString("Continue", 2, 184, Graphics.TOP | Graphics.LEFT);
					break;					
					
	
				case 6: // top scores
					for(int i = 0; i < 3; i++)
					{
						for(int j = 0; j < 8; j++)
						{
							g.drawImage(owner.water, i*65, j*29, g.TOP|g.LEFT);
						}
					}		
					
					g.setColor(255, 255, 255);
					g.drawString("Top Score", w/2, 5, Graphics.TOP | Graphics.HCENTER);
					g.drawString("Name", 35,25,Graphics.TOP | Graphics.HCENTER);
					g.drawString("Score",128,25,Graphics.TOP | Graphics.HCENTER);

						// Stops one short of the end, so only the first five of the six str and
						// scr entries are listed.
						for(int i=0;i<owner.scr.length-1;i++)
					{	
							g.drawString(""+owner.str[i],20,i*20+50,g.TOP|g.LEFT);
							g.drawString(""+owner.scr[i],110,i*20+50,g.TOP|g.LEFT);
					}
	
					g.setColor(255, 255, 255);
					g.drawString("\u00a9 Bluefin Studio", w/2, h-20, Graphics.TOP | Graphics.HCENTER);
					break;
			
				case 10: // game over
				
					// Reaching this screen is what records the end of a game; the main menu then
					// shows "Play Again" instead of "Continue2play".
					gameend=1;
					game=0;
					g.setColor(0,0,0);
					g.fillRect(0,0, w, h);
				
					g.setColor(255,255,255);			
					g.drawString("GAME OVER", w/2, 5, Graphics.TOP | Graphics.HCENTER);	
					break;					
					
				
				case 13: // submit score prompt
				
					for(int i = 0; i < 3; i++)
					{
						for(int j = 0; j < 8; j++)
						{
							g.drawImage(owner.water, i*65, j*29, g.TOP|g.LEFT);
						}
					}
					
					g.setColor(255, 255, 255);
	
					g.drawString(" Wanna compete with ", w/2, 35, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" other gamers?? Submit ", w/2, 55, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" your score now...", w/2, 75, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" (Note:- This functionality", w/2, 95, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" works only with compatible", w/2, 115, Graphics.TOP | Graphics.HCENTER);
					g.drawString(" handsets & mobile operator.)", w/2, 135, Graphics.TOP | Graphics.HCENTER);
					g.drawString("Yes (*)", 5, 184, Graphics.TOP | Graphics.LEFT);
					g.drawString("No (#)", 174, 184, Graphics.TOP | Graphics.RIGHT);
					break;
				
				case 15: // pause menu
					g.setColor(0,0,0);
					g.fillRect(0,0, w, h);				
					//Image Loading
					try { if(owner.introimg==null)	owner.introimg=Image.createImage("/intro.png"); } catch(Exception e){}	
					g.drawImage(owner.introimg,0,0,g.TOP|g.LEFT);              
					g.setColor(255,0,0);
					try { if(owner.aleft==null)		owner.aleft=Image.createImage("/al.png");  } catch(Exception e){}
					g.drawImage(owner.aleft,30, h-15,g.TOP|g.LEFT);
					try { if(owner.aright==null)	owner.aright=Image.createImage("/ar.png"); } catch(Exception e){}				
					g.drawImage(owner.aright, w-30,h-15,g.TOP|g.LEFT);
					// Like the main menu, only the selected entry dn1 of menu1 is drawn.
					for(int i=0; i<owner.menu1.length;i++)
					{	
						if(i==dn1)
						{	g.setColor(255,255,255);
							g.drawString(""+owner.menu1[i],w/2,h-20,Graphics.TOP | Graphics.HCENTER);	}
					}
					break;												
			}
		}
	
		/**
		 * Only asks for a repaint; all drawing happens in paint, chosen by the shared static state
		 * a.
		 */
		public void scroll1() 
		{
			repaint();
		}	
	}
	
}
