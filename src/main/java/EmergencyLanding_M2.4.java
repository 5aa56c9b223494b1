import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_M2 extends MIDlet {

    Display display;

    Intro intro;

    Image  downarrow_180,imgbom1_180,sky2_180,london2_180;

    public static byte game;
    public static byte gameend;
    public static int a;
    public static int w;
    public static int h;

    int setclipy=0,level=3;
    int bgy=0,bgy1=-208,bgya=0;
    int bgshky=0,bgshkx=0;
    int bgys=0,bgys1=-208,bgysa=0;
    int x=90,i=0,ctr=-200;

    private Image imgbom1,imgbom2,imgbom3,water,gateway;
    private Image london1,london2,london3,bigben;
    public Image landv,sky2,sky5,sky3,sky4;
    public Image sky6,statue;   
    public Image downarrow;

    public static class GameCanvas extends Canvas {

        private Obstacle ob1;
        private Obstacle ob2;
        private final EmergencyLanding_M2 owner;
	
        /**
         * Scrolls a list one 20-pixel row per call by lowering setclipy. The lowest value is -20
         * times the rows past i1; for example 8 parts with i1 5 floors at -60. If setclipy is
         * already at the floor, the first branch writes back the same value, so it stays there.
         */
        public  void movedown(Vector parts, int i1)
	{
            if(parts.size()>i1)
            {
                if(owner.setclipy==-(20*(parts.size() - i1)))
                    owner.setclipy=-(20*(parts.size() - i1));
                else
                    owner.setclipy-=20;
            }
	}
	
	/**
	 * Draws the down arrow only while the list can still scroll, which means more than i1 parts
	 * and setclipy above its floor. The image is loaded the first time this runs; if loading fails
	 * the exception is swallowed and the field stays null.
	 */
	public  void updown(Graphics g, Vector parts, int i1)
	{
            try
            {
            if(owner.downarrow==null)
		owner.downarrow=Image.createImage("/downarrow.png");

            } catch (Exception e) { }
            if(parts.size()>i1)
            {
                if(owner.setclipy!=-(20*(parts.size() - i1)))
                    g.drawImage(owner.downarrow,
                        (int)owner.w / 2,
                        (int)owner.h-20, Graphics.TOP | Graphics.HCENTER);
            }
	}
	  /**
	   * Draws the up arrow at the top whenever the list has been scrolled, so any setclipy other
	   * than 0 shows it.
	   */
	  public void downup(Graphics g, Vector parts, int i1)
	{
            try
            {
                if(owner.downarrow_180==null)
                    owner.downarrow_180=Image.createImage("/downarrow_180.png");
            } catch (Exception e) { }
            if(owner.setclipy!=0)
                 g.drawImage(owner.downarrow_180,(int)owner.w / 2,10,  Graphics.TOP | Graphics.HCENTER);

		
	}
	

        public GameCanvas(EmergencyLanding_M2 parent) {
            owner = parent;
        }
	
	
	   /**
	    * Asks for a repaint of the full w by h area; the actual drawing happens later in the paint
	    * pass.
	    */
	   public void scroll() {
            repaint(0, 0, w, h);
        }

        /**
         * Drops both obstacles, sets the static game state flags (game 0, gameend 1, a 13) and
         * returns the display to the intro screen. The flags are static, so every canvas sees the
         * change.
         */
        public void End() {
            ob1 = ob2 = null;
          
            
            game=0;
            gameend=1;
            a=13;
            owner.display.setCurrent(owner.intro);
        }   
        /**
         * Draws the first level backdrop. Images are loaded on first use and kept on the owner, so
         * later frames reuse them; one failed load skips every load after it in the same try
         * block.
         */
        public void background(Graphics g){
            g.setColor(0, 0, 0);
            // Clears a fixed 176x208 area no matter what w and h are; every 208 offset below
            // assumes this height.
            g.fillRect(0,0,176,208);
            try {
                if (owner.sky2 == null) {
			owner.sky2 = Image.createImage("/sky2.png");
		}
                
                if (owner.sky2_180 == null) {
			owner.sky2_180 = Image.createImage("/sky2_180.png");
		}
                if (owner.sky3 == null) {
			owner.sky3 = Image.createImage("/sky3.png");
		}
                if (owner.sky4 == null) {
			owner.sky4 = Image.createImage("/sky4.png");
		}
                if (owner.sky5== null) {
			owner.sky5 = Image.createImage("/sky5.png");
		}
                if (owner.sky6== null) {
			owner.sky6 = Image.createImage("/sky6.png");
		}
                if (owner.gateway== null) {
			owner.gateway = Image.createImage("/getway.png");
		}
                if (owner.landv== null) {
			owner.landv = Image.createImage("/land-v.png");
		}
              } catch (Exception e) {System.out.println("AT 2191");}
          
            // The first phase scrolls one long tall strip drawn at fixed negative offsets plus
            // bgya; each frame adds 5, so the topmost piece at -1569 reaches the top edge when
            // bgya is 1569, which is where this phase stops.
            if(owner.bgya<=1569 && owner.ctr<=2700)
            {
                    // water---------------------------------------------------------
                  for(int i=0;i<3;i++){
                      for(int j=0;j<16;j++){
                        g.drawImage(owner.water, 0+(i*65), -208+(j*29)+owner.bgya, Graphics.LEFT | Graphics.TOP);
                      }
                  }
                  // bgshkx and bgshky shift every layer together to shake the scene; the first
                  // water loop above leaves them out, so that water does not shake.
                  g.drawImage(owner.sky4, 28+owner.bgshkx, -100+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.landv, 0+owner.bgshkx, -244+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -267+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -290+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom2, 0+owner.bgshkx, -371+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky6, 58+owner.bgshkx, -350+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  
                 //-------------------------------------------------------------
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -394+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -417+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -440+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky3, 10+owner.bgshkx, -410+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -463+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -486+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -509+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom2, 0+owner.bgshkx, -590+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky6, 58+owner.bgshkx, -509+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.imgbom1_180, 0+owner.bgshkx, -688+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  //------------------------------------------------------------    
                  for(int i=0;i<3;i++){
                      for(int j=0;j<8;j++){
                        g.drawImage(owner.water, 0+(i*65)+owner.bgshkx,-896+(j*29)+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);                              }
                  }
                  g.drawImage(owner.sky4, 10+owner.bgshkx, -800+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.sky6, 88+owner.bgshkx, -810+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.sky2, 0+owner.bgshkx, -919+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky5, 0+owner.bgshkx, -1003+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky5, 0+owner.bgshkx, -1087+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky5, 0+owner.bgshkx, -1171+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  //--------------------------------------------------------------------
                   for(int i=0;i<3;i++){
                      for(int j=0;j<4;j++){
                        g.drawImage(owner.water, 0+(i*65)+owner.bgshkx, -1263+(j*29)+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                                  
                      }
                  }
                  g.drawImage(owner.sky2_180, 0+owner.bgshkx, -1212+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky4, 10+owner.bgshkx, -1250+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.imgbom1, 0+owner.bgshkx, -1361+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                   g.drawImage(owner.gateway, 70+owner.bgshkx, -1365+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.imgbom2, 0+owner.bgshkx, -1442+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -1465+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -1488+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                   g.drawImage(owner.imgbom2, 0+owner.bgshkx, -1569+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
               
                 // Scrolling pauses once gameend is set, so the last frame stays on screen.
                 if(gameend==0)
                  owner.bgya=owner.bgya+5;
              }
              else  if(owner.bgya>=1442 && owner.ctr<=2700)
            {
              
                  
                  
                  g.drawImage(owner.imgbom2, 0+owner.bgshkx, owner.bgy+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, 81+owner.bgy+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, 104+owner.bgy+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom2, 0+owner.bgshkx, 127+owner.bgy+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, 12+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, 35+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom2, 0+owner.bgshkx, 58+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, 139+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, 162+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, 185+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
               
               if(gameend==0)
               {
                 owner.bgy=owner.bgy+5;
                 owner.bgy1=owner.bgy1+5;
               }
                  // wrap the two scrolling strips around the screen height
                  if(owner.bgy>=208)
                  {owner.bgy=-208+owner.bgy1;}
                    else
                     if(owner.bgy1>=208)
                   {owner.bgy1=-208+owner.bgy;}
                  // The bar only shows while ctr is between 2650 and 2700; past 2700 neither
                  // background branch draws anything beyond the black fill.
                  if(owner.ctr>=2650 && owner.ctr<=2700)
              {
                   // bgysa first slides a single bar down from -208 to the top of the screen at 5
                   // per frame; after that the bar is drawn twice from bgys and bgys1 and wrapped
                   // like the background strips so it appears to run on forever.
                   if(owner.bgysa<=208)
                 {  g.setColor(52,54,114);
                 g.fillRect(owner.x+20, -208+owner.bgysa, 4,150); owner.bgysa=owner.bgysa+5;}
                else
                {g.setColor(52,54,114);
                g.fillRect(owner.x+20, owner.bgys, 4,150);
                g.fillRect(owner.x+20, owner.bgys1, 4,150);
                  owner.bgys=owner.bgys+5;owner.bgys1=owner.bgys1+5;}
                  // Same 208-pixel wrap as bgy/bgy1; it runs even while bgysa is still counting
                  // up, but the two positions change only in the else branch.
                  if(owner.bgys>=208)
                    owner.bgys=-208+owner.bgys1;
                    else
                     if(owner.bgys1>=208)
                    owner.bgys1=-208+owner.bgys;
                  
              }
           } 
        
        }
        
    
    /**
     * The second level backdrop uses the same layout as background up to the sky section, then
     * ends in a city strip; level picks which landmark is drawn over it.
     */
    public void background1(Graphics g){
            g.setColor(0, 0, 0);
            g.fillRect(0,0,176,208);
            try {
                if (owner.sky2 == null) {
			owner.sky2 = Image.createImage("/sky2.png");
		}
                
                if (owner.sky2_180 == null) {
			owner.sky2_180 = Image.createImage("/sky2_180.png");
		}
                if (owner.sky3 == null) {
			owner.sky3 = Image.createImage("/sky3.png");
		}
                if (owner.sky4 == null) {
			owner.sky4 = Image.createImage("/sky4.png");
		}
                if (owner.sky5== null) {
			owner.sky5 = Image.createImage("/sky5.png");
		}
                if (owner.sky6== null) {
			owner.sky6 = Image.createImage("/sky6.png");
		}
                if (owner.london1== null) {
			owner.london1 = Image.createImage("/london1.png");
		}
                if (owner.london2== null) {
			owner.london2 = Image.createImage("/london2.png");
		}
                if (owner.london2_180== null) {
			owner.london2_180 = Image.createImage("/london2_180.png");
		}
                if (owner.london3== null) {
			owner.london3 = Image.createImage("/london3.png");
		}
                if(owner.bigben==null){
                    owner.bigben=Image.createImage("/bigben.png");
                }
                if(owner.statue==null){
                    owner.statue=Image.createImage("/statue.png");
                }
                 if (owner.landv== null) {
			owner.landv = Image.createImage("/land-v.png");
		}
                    
              } catch (Exception e) {}
          
            // The limit 1752 matches the topmost london3 offset, so the long strip stops advancing
            // once its top piece reaches the top edge.
            if(owner.bgya<=1752 && owner.ctr<=2700)
            {
                    // water 1---------------------------------------------------------
                  for(int i=0;i<3;i++){
                      for(int j=0;j<16;j++){
                        g.drawImage(owner.water, 0+(i*65), -208+(j*29)+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                      }
                  }
                  g.drawImage(owner.sky4, 28+owner.bgshkx, -100+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.landv, 0+owner.bgshkx, -244+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -267+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -290+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom2, 0+owner.bgshkx, -371+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky6, 58+owner.bgshkx, -350+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  
                 //-------------------------------------------------------------
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -394+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -417+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -440+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky3, 10+owner.bgshkx, -410+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -463+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -486+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom3, 0+owner.bgshkx, -509+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.imgbom2, 0+owner.bgshkx, -590+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky6, 58+owner.bgshkx, -509+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.imgbom1_180, 0+owner.bgshkx, -688+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  //------------------------------------------------------------    
                  for(int i=0;i<3;i++){
                      for(int j=0;j<8;j++){
                        g.drawImage(owner.water, 0+(i*65)+owner.bgshkx,-896+(j*29)+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);                              }
                  }
                  g.drawImage(owner.sky4, 10+owner.bgshkx, -800+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.sky6, 88+owner.bgshkx, -810+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky2, 0+owner.bgshkx, -919+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky5, 0+owner.bgshkx, -1003+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky5, 0+owner.bgshkx, -1087+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.sky5, 0+owner.bgshkx, -1171+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  //--------------------------------------------------------------------
                   for(int i=0;i<3;i++){
                      for(int j=0;j<4;j++){
                        g.drawImage(owner.water, 0+(i*65)+owner.bgshkx, -1263+(j*29)+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                                  
                      }
                  }
                  g.drawImage(owner.sky4, 10+owner.bgshkx, -1250+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  g.drawImage(owner.sky2_180, 0+owner.bgshkx, -1212+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london1, 0+owner.bgshkx, -1340+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london2, 0+owner.bgshkx, -1420+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london3, 0+owner.bgshkx, -1463+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                  // This london2 leaves out bgshkx, so it does not shift sideways while the scene
                  // shakes.
                  g.drawImage(owner.london2, 0, -1543+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london3, 0+owner.bgshkx, -1586+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london3, 0+owner.bgshkx, -1629+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london2_180, 0+owner.bgshkx, -1709+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london3, 0+owner.bgshkx, -1752+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
               // Only levels 3 and 1 draw a landmark; any other level draws neither.
               if(owner.level==3)
                   g.drawImage(owner.statue, 80+owner.bgshkx, -1270+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                    else
                    if(owner.level==1)
                    g.drawImage(owner.bigben, 80+owner.bgshkx, -1370+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                 if(gameend==0)
                owner.bgya=owner.bgya+5;
              
                 
            }
            // Unlike background, this is a separate if rather than else-if, so for bgya from 1586
            // to 1752 both the long strip and the looping strips are drawn in the same frame, the
            // looping strips on top.
            if(owner.bgya>=1586 && owner.ctr<=2700)
            {
             g.drawImage(owner.london3, 0+owner.bgshkx, owner.bgy+owner.bgshky, Graphics.LEFT | Graphics.TOP);
             g.drawImage(owner.london2, 0+owner.bgshkx, 43+owner.bgy+owner.bgshky, Graphics.LEFT | Graphics.TOP);
             g.drawImage(owner.london3, 0+owner.bgshkx, 123+owner.bgy+owner.bgshky, Graphics.LEFT |Graphics.TOP);
             g.drawImage(owner.london3, 0+owner.bgshkx, 165+owner.bgy+owner.bgshky, Graphics.LEFT | Graphics.TOP);
             g.drawImage(owner.london3, 0+owner.bgshkx, owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
             g.drawImage(owner.london2, 0+owner.bgshkx, 43+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
             g.drawImage(owner.london3, 0+owner.bgshkx, 123+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
             g.drawImage(owner.london3, 0+owner.bgshkx, 165+owner.bgy1+owner.bgshky, Graphics.LEFT | Graphics.TOP);
               
               if(gameend==0)
               {
                owner.bgy=owner.bgy+5;
                owner.bgy1=owner.bgy1+5;
                 // Here the wrap runs only while gameend is 0, so a frozen game also freezes the
                 // strip positions; in background the wrap runs every frame.
                 if(owner.bgy>=208)
                  {owner.bgy=-208+owner.bgy1;}
                    else
                     if(owner.bgy1>=208)
                   {owner.bgy1=-208+owner.bgy;}
                }
             
            } 
            if(owner.ctr>=2650 && owner.ctr<=2700)
              {
                   if(owner.bgysa<=208)
                 {  g.setColor(52,54,114);
                 g.fillRect(owner.x+20, -208+owner.bgysa, 4,150); owner.bgysa=owner.bgysa+5;}
                else
                {g.setColor(52,54,114);
                g.fillRect(owner.x+20, owner.bgys, 4,150);
                g.fillRect(owner.x+20, owner.bgys1, 4,150);
                  owner.bgys=owner.bgys+5;owner.bgys1=owner.bgys1+5;}
                  if(owner.bgys>=208)
                    owner.bgys=-208+owner.bgys1;
                    else
                     if(owner.bgys1>=208)
                    owner.bgys1=-208+owner.bgys;
                  
                   
              }
           }
        
      
    
    
   
    }
}
