/*
 * Runs a phone game in which the player steers a plane past falling jets, locks moving markers on
 * a series of meters at scripted moments, and then watches a landing or a crash. One Timer fires
 * FieldMover every 50 ms, and FieldMover reads the static screen field to choose which canvas to
 * repaint or which network form to advance. Nearly all state sits in MIDlet fields that the nested
 * screens read and write directly, so PlayAgain and Changelevel must reset the same fields before
 * a run. High scores and the unlocked mission are saved as one delimited string through SaveGame,
 * and restartGame parses that string at start.
 */
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The MIDlet is also the shared state object. Intro, the two forms, Entername and FieldMover each
 * keep it as owner. GameCanvas, Car and Obstacle are inner classes, so they use its fields without
 * a prefix.
 */
public class EmergencyLanding_M2 extends MIDlet {

    Display display;                  //for accessing display object
    Intro intro;                      //for intro screen reference
    GameCanvas gameCanvas;                   //for game screen reference
    /**
     * Created only by Entername after the player answers Yes on screen 13. FieldMover dereferences
     * it whenever screen is 11, so screen must not be set to 11 before this field holds a form.
     */
    SubmitPoints subPts;              //for submitting points reference
    /**
     * Replaced with a new ShowScore each time FIRE or the left soft key is pressed on screen 7.
     * From then on FieldMover drives it through scroll while screen is 12.
     */
    ShowScore shwScr;                 //for showing Topscores reference
    FieldMover mover = new FieldMover(this);    //for controlling the movement
    /**
     * startApp cancels this timer and builds a new one, because a cancelled java.util.Timer cannot
     * schedule tasks again. This keeps a single ticking task even when startApp runs more than
     * once.
     */
    Timer timer = new Timer();

    /**
     * Arrow images beside the selected menu entry. Intro paint loads them the first time menu
     * screen 2 or pause screen 15 is drawn.
     */
    Image aleft, aright;              //menu screen

    /**
     * First visible row of the scrolling text. line serves the Game2play and About screens (3 and
     * 8), and hline serves How2play (4). KeyFire sets both back to 0 when the player leaves any of
     * those screens.
     */
    public int line = 0, hline = 0;

    /**
     * showNotify clears introimg and loading when the game canvas appears. hideNotify and paint
     * clear the 180 variants, and the drawing code that needs them reloads them when they are
     * null.
     */
    Image introimg, loading, downarrow_180, imgbom1_180, sky2_180, london2_180;

    /**
     * Set by hideNotify, which makes GameCanvas paint show only the PAUSED band and freezes every
     * counter, since all counters change inside the unpaused branch. The next key press on the
     * canvas clears it and does nothing else.
     */
    public boolean checkPause;      //for pausing
    /**
     * True after Yes on screen 13 and false after No. Entername reads it to choose between opening
     * the score submission form and returning to the menu.
     */
    public boolean yes;  //boolean vriables
    /**
     * Flipped by KeyFire together with the label of menu entry 3.
     */
    public boolean sound = true;
    /**
     * count is the frame counter for the loading bar and the blinking title. game becomes 1 when
     * the back key leaves a running game and 0 when a run ends. gameend is 1 once the current run
     * is over, which stops scrolling, the clock and meter motion. Entername sets gamePaint to 0.
     */
    public static byte count, gamePaint, game, gameend, add;
    /**
     * Screen state: 0 loading, 1 title, 2 main menu, 3 description, 4 how to play, 6 local top
     * scores, 7 hall-of-fame notice, 8 about, 10 game over, 11 submit form, 12 online scores, 13
     * submit prompt, 15 pause menu, 17 mission select, 20 game. FieldMover routes each tick by
     * this value.
     */
    public static int screen;    // for screen state
    /**
     * Read from the intro canvas after it switches to full-screen mode. Much of the game drawing
     * still uses a fixed 176 by 208 area instead of these values.
     */
    public static int w, h;
    /**
     * score is static, so it carries from one level to the next. lock adds 100 for each good lock.
     * PlayAgain sets it to 0, and Changelevel also sets it to 0 when a life was lost.
     */
    public static int score = 0, dn, dn1;

    /**
     * KeyFire turns every entry except 0, 3 and the last into screen dn+2, so the order here fixes
     * screen numbers: 1 goes to 3, 2 to 4, 4 to 6, 5 to 7 and 6 to 8. Entry 3 is blank, and the
     * LEFT and RIGHT keys jump over it between 2 and 4.
     */
    public String menu[]={"Start2play","Game2play","How2play"," ","Top Score","Hall of Fame","About","Exit"}; 
    /**
     * Pause menu: 0 returns to the game canvas, 1 opens mission select, 2 opens the main menu, and
     * 3 saves and exits. dn1 indexes it.
     */
    public String menu1[]={"Continue2play","New Game","Main Menu","Exit"}; 
    /**
     * One string per 20-pixel row on screen 3. The scroll keys stop at the last index, so that row
     * can be scrolled to the top of the text band.
     */
    public String game2play[]={"   Three different hijackings,","   three different missions.","   But each mission has the","   same objectives...to get  ","   on the plane, neutralise ","   the terrorists and take ","   over the planes. ","   You've, as a navy seal,","   done all of the above. ","   But the terrorists killed ","   the  pilots as soon as   ","   they boarded the plane.    ","   Though not the part of the  ","   objective, you have to land ","   the plane. You have the   ","   fliers license for small  ","   plane, but not for   ","   commercial flight! And these  ","   planes have  to land, in a   ","   hurry.Co-ordinate with the   ","   control tower to make ","   Emergency Landings!    "};

 /**
  * Rows for screen 4, scrolled by hline between 0 and the last index.
  */
 public String how2play[]={"   Press 5 to lock the bars","   Use soft keys to navigate","   the menu.","   Press 4 or Left to move the ","   Plane Left.","   Press 6 or Right to move","   the Plane Right.","   Be careful of the fighter","   jets headed your way;they","   will try to crash into you","   and bring the plane down."}; 

 /**
  * Rows for screen 8. They share the line scroll index with the game description.
  */
 public String about[]={"          Emergency Landing","  ","    Midlet Name:","    EmergencyLanding","    Midlet Version: 1.0","    Support & Information:","           games@studio.example","           www.studio.example","    Copyright: © Studio Games Ltd.","    Credits:Alex Morgan","             Reyes","    Graphics: Sam ","    Game Design: Studio Games ","                    Creative Team","    Project Leader: Jordan ","                       Lee","    Concept Writer: Chris Park","    Art Director: Taylor Quinn"};                           

 /**
  * The GameCanvas constructor splits each mission text into a Vector of short lines with
  * lineMaker. The matching Vector is shown before its level while messfire is true.
  */
 public String Mission1text="Members of the Al Daida terrorist group have hijacked flight A-707, headed towards Paris. Your navy seal skills help you to take control of the plane. But the plane has no pilot and you have to make an emergency landing in Paris. Coordinate with Paris control tower and make a safe landing!";

  public String Mission2text="Another terrorist group, Al Hushkare toyba, has hijacked a plane, heading towards Bombay. Though     you have taken control of flight A-303, the flight has no pilots.You have to make another emergency landing. But in Bombay. Be careful the weather is not very friendly here. Coordinate with Bombay control tower and make a safe landing!";

  public String Mission3text="After having so many confrontations with hijackers, any plane in the world gets hijacked you are called upon to handle the situation. Another plane, headed towards New York,    has been hijacked. This time by the Fujahbeen. Though the plane is under control, there are no pilots. Another emergency landing for you. Don't be over confident because you have done it in past. The weather conditions are unfriendly and the runway is slippery.";

  /**
   * Split into playmission and shown only on level 1, after the mission 1 briefing, while playfire
   * is still true.
   */
  public String InstructionText="Instructions to land the plane will appear on the screen.This to be followed by a meter.There will be a stationary mark on the meter and moving  marker which needs to be locked in with the stationary mark to control the plane.Press 5 to lock the meter.When plane out of control, both the markers will be moving. Press 5 to lock the markers together and gain control of the plane.";

    /**
     * Filled once by the GameCanvas constructor and never rebuilt, so edits to the text strings
     * after construction do not show.
     */
    Vector mission1,mission2,mission3,playmission; 


    /**
     * setclipy is the vertical offset of the briefing text. It moves in steps of 20 and is 0 or
     * negative, where 0 means the top of the text. livek is the row counter of missionmessage's
     * drawing loop.
     */
    int setclipy = 0, livek = 0;

    public int insou = 0;

    /**
     * Opened in destroyApp only, where one record holding levelget as decimal text is appended on
     * each exit.
     */
    RecordStore levelmem;

    /**
     * curr is the mission highlighted on screen 17 and moves within 1..levelget. levelget starts
     * at 3, so every mission is open until a saved string says otherwise. It is read from the text
     * after '_' and raised to level before saving on exit.
     */
    int curr = 1, levelget = 3,
             level = 3,           //the level on which the game begins
             entermenu = 1;       //checking whether sorting is done on high scores


    /**
     * store holds the last save string built or loaded. temp1 is the name half of Sorting's swap
     * buffer. name1 is the name last confirmed in Entername.
     */
    String store, temp1, name1;
    /**
     * Parallel name and score slots. Slots 0..4 are the table shown on screen 6. Slot 5 is a
     * scratch slot: the newest score is written there and Sorting then moves it into place.
     */
    String str[]={"A","B","C","D","E","F"};
    int scr[]={0,0,0,0,0,0};
    /**
     * Score half of Sorting's swap buffer, and xch, the count of swaps made in the current pass.
     */
    public int  temp,xch;
 
    
    /**
     * Built as the MIDlet is constructed, and that construction also creates the shared name
     * TextField. Intro later replaces this form with a fresh Entername each time a name is needed.
     */
    public Entername nameForm=new Entername(this);
    /**
     * Declared without an initializer, so the TextField that Entername assigned while nameForm was
     * being initialized just above is kept and not reset to null.
     */
    public TextField name;
    
   
    /**
     * obstacx1 is the random x of the first jet. cint1 is the random choice between the two jet
     * images. Both are rerolled each time a jet slot is refilled.
     */
    int obstacx1, cint1;
    /**
     * Random x of the second jet before the spacing rule in paint may shift it.
     */
    int obstacx2;
    
   
  
   

    /**
     * Collision results for the current frame: check1 to check4 test ob1 and check5 to check8 test
     * ob2. Any true value starts the crash sequence. These flags stay true until Changelevel or
     * PlayAgain clears them.
     */
    boolean chk, check1 = false, check2 = false,
            check3 = false, check4 = false,
            check5 = false, check6 = false,
            check7 = false, check8 = false;


    /**
     * Scroll and position state. bgya moves the long descent scene. bgy and bgy1 are two looping
     * strips 208 apart. bgys, bgys1 and bgysa drive the runway stripe. bgshkx and bgshky are shake
     * offsets. x and y place the plane. ab and aby drive the landing animation. bgx, bgx1, bgxa,
     * ctx and ctx1 scroll the ground scene.
     */
    int bgy = 0, bgy1 = -208, bgya = 0, bgyinc = 416,
            bgshky = 0, bgshkx = 0, bgys = 0,
            bgys1 = -208, bgysa = 0, x = 90, y = 170, ab = 0,
            aby = 105, bgx = -176, bgx1 = 0, bgxa = 0, ctx = -176,
            ctx1 = 0;

    /**
     * Source for random(); its nextInt values can be negative.
     */
    Random generator = new Random();

    /**
     * checkfireN is true until meter lock N has been used, and that makes each lock one-shot.
     * flickerN records whether lock N missed, which means out of control. It stays true if the
     * lock never happened. Later meters and the landing branch on these flags.
     */
    boolean checkfire1 = true, checkfire2 = true, checkfire3 = true, checkfire4 = true, checkfire5 = true, checkfire6 = true, checkfire7 = true, flicker1 = true, flicker2 = true, flicker3 = true, flicker4 = true, flicker5 = true, flicker6 = true, flicker7 = true;

    /**
     * Meter selector read by paint: 1 is the pressure bar, 2 the windometer, 3 the altitude pair,
     * 4 and 6 the speedometer, and 5 a slot with no meter drawn during the landing gear prompt.
     * paint forces it back to 0 outside the active windows.
     */
    int mtr = 0;

    /**
     * Steering input set by keyPressed: 0 none, 1 UP, 2 right and 3 left. keyReleased clears it,
     * so the plane moves only while a key is held.
     */
    byte key = 0;

    /**
     * k and j are the positions of the two moving markers of the altitude meter. up3 is its
     * slide-in offset. barmark2 and barmark3 are its random targets. valueky1 and valueky2 store
     * the marker y at lock time. f2a, f2b, valuemarker2 and valuemarker3 move and store the two
     * target lines.
     */
    int k = 0, j = 0, up3 = 0, barmark2 = 0, barmark3 = 0, valueky1 = 0, valueky2 = 0, f2a = 0, f2b = 0, valuemarker2 = 0, valuemarker3 = 0;

    /**
     * Copies set on each frame by speedmeter, so one drawing path can serve the three needle
     * meters with different lock flags.
     */
    boolean checkfirea = true, checkfireb = true, flicker = false;

    /**
     * thetavalue and recthetavalue are the needle angle and the target angle that lock compares.
     * The *value x and y fields freeze the drawn points after a lock. up2, up4 and up6 slide the
     * needle meters in. valuepmy and valuemarker1 are the pressure marker y and the target y.
     */
    int thx2value, thy2value, recthx2value, recthy2value,recthetavalue = 0, thetavalue = 0,  //plane variables
            up2 = 0, up4 = 0, up6 = 0, valuepmy = 0, valuemarker1 = 0;

    /**
     * i is the offset of the pressure marker, and up1 is the slide-in distance of the pressure
     * bar. barmark1 is a random draw reused for the instruction numbers and for the meter targets.
     */
    int i = 0, up1 = 0, barmark1 = 0, value;

    int mx = 0;                //menu variable


    String str1 = " Decline at 10,000 mts";   //instructions
    /**
     * Second and third popup rows. shwpup takes the first row as an argument but reads these two
     * from the fields, so every message must set all three.
     */
    String str2 = " ";
    String str3 = " ";

    /**
     * sp is the number of characters typed so far in the popup, and it is reset to 0 whenever a
     * new message is chosen. sp1 is the slide offset of the failure popup, and it is reset on
     * every frame a meter is drawn.
     */
    int sp = 0, sp1 = 0;
    boolean chkcoll = false;

    /**
     * ctr is the game clock. It starts at -200 and rises by 2 each frame while gameend is 0, so it
     * only takes even values, and every phase of a level is keyed on its ranges. ge counts frames
     * of the crash explosion.
     */
    int ctr = -200, ge = 0,        //game over
             life = 3;            //number of lives

    /**
     * lifeend asks Changelevel to replay the same level with score reset rather than advance.
     * messfire is true while the mission briefing shows. playfire is true while the level 1
     * instructions still have to be shown.
     */
    boolean lifeend = false,
            messfire = true, playfire = true;

    byte abyte0[] = new byte[200];


    public int sin[] = {            // sin() array
        0, 9, 17, 26, 34, 42, 50, 57, 64, 71, 77, 82,
        87, 90, 94, 96, 98, 99, 100, 99, 98, 96, 94, 91
    };

    public int cos[] = {               //cos() array
        100, 99, 98, 96, 94, 90, 87, 82, 77, 71, 64, 57,
        50, 42, 34, 26, 17, 9, 0, -8, -17, -26, -34, -42
    };

/**
 * Helper objects used only when the loading screen ends. Intro builds angval through them, and f2
 * holds each computed value before it is parsed to an int.
 */
Float f1 = new Float(0L, 0L), f2 = new Float(0L, 0L);

	/**
	 * Row 0 holds sine and row 1 holds cosine for whole degrees 0..360, times 1000. speedmeter
	 * multiplies an entry by a radius and divides by 1000; for example radius 50 at 90 degrees
	 * gives an x offset of about 0 and a y offset of about 50.
	 */
	int[][] angval = new int[2][361];    
	int theta, theta1, angle; //rounded angle(to degrees); Angle;
	/**
	 * rectheta and rectheta1 are the rising and falling angles of the target mark, and they mirror
	 * theta and theta1. thx1 and thy1 are the pivot that paint passes to speedmeter.
	 */
	int thx1, thy1, rectheta, rectheta1 ;
	/**
	 * Needle tip (thx2, thy2) and target mark point (recthx2, recthy2), recomputed by speedmeter
	 * each frame until that meter is locked.
	 */
	int thx2, thy2, recthx2, recthy2;

     /**
      * Game images loaded lazily by the drawing methods when null. hideNotify and paint set many
      * of them back to null so their memory can be reclaimed between scenes.
      */
     private Image imagecar,
            imagecar2,
            imagecar3,
            imagecar4,
            imagecar5,
            airbus1,
            airbus2,
            airbus3,
            shadow,
            imgcar,
            cop,
            cop1,
            firebrigade,
            ambulance,
            pad1,
            pad2,
            airbusstand,
            smoke1,
            smoke2,
            smoke3,
            smoke4,
            imgbom1,
            imgbom2,
            imgbom3,
            water,
            gateway,
            bottomgrass,
            grass2,
            grass3,
            city,
            road,
            sky,
            london1,
            london2,
            london3,
            tire1,
            tire2,
            tire3,
            wobblepopup,
            bigben;

    public Image imgbar, windmeter, smeter, antiplane1, antiplane2, landv, sky2, sky5, sky3, sky4, sky6, statue,  //menu
            nameblink, downarrow, crashairbus1, crashairbus2, blast1, blast2, blast3, blast4, blast5, blast6, fire1,        //game
            airbusmove, airbusmove1, fire2, fire3, fire4, fire5, fire6, fire7, fire8, fire9, fire10, control, 
            altitude, crash1, crash2, crash3, crash4;


   /**
    * Builds both canvases before reading sizes. The GameCanvas constructor also splits the mission
    * texts and creates Car, which loads the plane image whose size the collision checks use.
    */
   public EmergencyLanding_M2()

    {


        intro = new Intro(this);

        gameCanvas = new GameCanvas(this);

        // Full-screen mode is set before getWidth and getHeight, so w and h cover the whole
        // display area and not only the space left by a title or command bar.
        intro.setFullScreenMode(true);
        gameCanvas.setFullScreenMode(true);
        w = intro.getWidth();
        h = intro.getHeight();

        // The Display is fetched here, but nothing is shown until startApp calls setCurrent.
        display = Display.getDisplay(this);     //get display object


    }

    /**
     *
     *SORTING OF SCORE IN THE SCORE TABLE
     *
     */
   
    public void Sorting()
	{
	// Bubble sort in descending order that swaps str and scr together, so each name stays with its
	// score. A large new score in slot 5 moves up one slot per pass: 120 into {50,0,0,0,0,120}
	// takes five passes and ends as {120,50,0,0,0,0}.
	for(int j=0;j<scr.length;j++)
		{
                // The swap count is reset each pass, so a pass with no swaps can end the sort
                // early.
                xch=0;
                for(int k=0;k<scr.length-j-1;k++)
                	{
	                  // Strict less-than leaves equal scores in place, so an older entry stays
	                  // above a newer entry with the same score.
	                  if(scr[k]<scr[k+1])
        	            {
                	      temp = scr[k];
                              temp1=str[k];

	                      scr[k] = scr[k+1];
                              str[k]=str[k+1];

                              scr[k+1] = temp;
                              str[k+1]=temp1;
                              
        	              xch++;
                            }
                	}
                // A pass without swaps proves the arrays are in order, so the remaining passes are
                // skipped.
                if(xch==0)
                    break;
                }
   }   
        
    
    /**
     * Parses name0@score0/name1*score1~name2^score2(name3)score3!name4#score4%name5&score5_level.
     * Each field lies between two marker characters found with indexOf, so a name that contains
     * one of those characters breaks the positions of the fields after it.
     */
    void restartGame(String levelget)     //scores and level retrieved
    {

        // Any failure, such as a null string, a missing marker or a non-numeric score, jumps to
        // the catch. Slots parsed before the failure keep their new values and the rest keep their
        // previous ones.
        try {

            // The first name runs from the start of the string to the first '@'.
            str[0] = levelget.substring(0, levelget.indexOf('@'));             //first name
            scr[0] = (Integer.parseInt(levelget.substring(levelget.indexOf('@') + 1, levelget.indexOf('/'))));       //first score

            str[1] = levelget.substring(levelget.indexOf('/') + 1, levelget.indexOf('*'));     //second name
            scr[1] = (Integer.parseInt(levelget.substring(levelget.indexOf('*') + 1, levelget.indexOf('~'))));       //second score

            str[2] = levelget.substring(levelget.indexOf('~') + 1, levelget.indexOf('^'));     //third name
            scr[2] = (Integer.parseInt(levelget.substring(levelget.indexOf('^') + 1, levelget.indexOf('('))));       //third score

            str[3] = levelget.substring(levelget.indexOf('(') + 1, levelget.indexOf(')'));     //fourth name
            scr[3] = (Integer.parseInt(levelget.substring(levelget.indexOf(')') + 1, levelget.indexOf('!'))));       //fourth score

            str[4] = levelget.substring(levelget.indexOf('!') + 1, levelget.indexOf('#'));     //fifth name
            scr[4] = (Integer.parseInt(levelget.substring(levelget.indexOf('#') + 1, levelget.indexOf('%'))));       //fifth score

            str[5] = levelget.substring(levelget.indexOf('%') + 1, levelget.indexOf('&'));     //sixth name
            // When the string has no '_' part, as with the string Entername saves, indexOf returns
            // -1, substring throws, and the sixth score and levelget keep their earlier values.
            scr[5] = Integer.parseInt(levelget.substring(levelget.indexOf('&') + 1, levelget.indexOf('_')));         //sixth score

            // The text after '_' up to the end is the highest unlocked mission. It bounds the
            // choices on mission select screen 17.
            this.levelget = Integer.parseInt(levelget.substring(levelget.indexOf('_') + 1, levelget.length()));         //current level no  

        } catch (Exception e) {

            // The error is only printed, so the game starts with whatever table and level the
            // parse reached.
            System.out.println("Here is an exception in reading Game settings" + e);
        }

    }

    /**
     * Timer task that runs on the Timer's own background thread. java.util.Timer runs tasks one
     * after another, so a blocking network call started here delays every later tick until it
     * returns.
     */
    static class FieldMover extends TimerTask {

        private final EmergencyLanding_M2 owner;

        FieldMover(EmergencyLanding_M2 owner) {
            this.owner = owner;
        }

        public void run() {
            // Game screen 20 repaints the canvas, 11 gives the submit form a chance to send, 12
            // advances the online score fetch, and every other state repaints the menu canvas.
            if (screen == 20) {
                owner.gameCanvas.scroll();
            } else if (screen == 11) {
                owner.subPts.scroll();
            } else if (screen == 12) {
                owner.shwScr.scroll();
            } else {
                owner.intro.scroll1();

            }

        }

    }

   

    /**
     * Form that downloads the online top scores and lists them. scroll spreads the work over timer
     * ticks, so the wait message is shown before the blocking download starts.
     */
    static class ShowScore extends Form implements CommandListener {

        /**
         * score holds one name and score pair per row, with TOP+1 rows. str accumulates the raw
         * response text.
         */
        private String score[][], str;
        private Command cmBack;
        private Alert altErr;
        int cnt;

        /**
         * Connection kept in a field so the finally block and the Back command can close it.
         */
        HttpConnection c;

        /**
         * The number of scores requested from the server and the number of rows the list shows.
         */
        public static final int TOP = 10;
        public static final int ROW = 10;
        public static final int COL = 2;
        private final EmergencyLanding_M2 owner;

        ShowScore(EmergencyLanding_M2 owner) {
            super("Hall of fame");
            this.owner = owner;
            cmBack = new Command("Back", Command.BACK, 1);
            this.setCommandListener(this);
        }

        /**
         * cnt is set to 1 when the form is created. The first tick appends the wait message, the
         * second runs the download, and cnt then stops at 4, so the download runs once per form.
         */
        public void scroll() {
            if (cnt == 1) {
                this.append("Please wait while retrieving online scores...");
            }
            if (cnt == 2) {
                getScore();
            }

            if (cnt <= 3) {
                cnt++;
            }
        }

        /**
         * Sends a GET request to the host named by the Score-Server application property. It reads
         * the whole reply into str, then calls formatScore to fill the form.
         */
        public void getScore() {

            try {
                score = null;
                score = new String[TOP + 1][COL];
                InputStream input = null;

                str = "";

                // The query names the game, a fixed series value and how many top entries to
                // return.
                c = (HttpConnection) Connector.open(
                        "http://" + owner.getAppProperty("Score-Server") + "/wapsite/ShowScore.asp?game="
                        + "EmergencyLanding_M2" + "&series=60&top=" + TOP);
                input = c.openInputStream();
                byte data[];
                c.getType();
                // getLength returns -1 when the server sends no length. The else branch then reads
                // byte by byte until end of stream.
                int i = (int) c.getLength(),
                 x;
                c.getResponseCode();
                if (i > 0) {
                    data = new byte[i];
                    new DataInputStream(input).readFully(data);
                    for (x = 0; x < data.length; x++) {
                        // Each byte is cast straight to a char with no character decoding, so only
                        // single-byte ASCII text comes through unchanged.
                        str += (char) data[x];
                    }
                } else {
                    while ((i = input.read()) != -1) {
                        str += (char) i;
                    }
                }
                input.close();

                formatScore();
            } catch (Exception e) {
          System.out.println("AT 4081");
                // On any failure the form is emptied and the state goes back to the main menu
                // before the menu canvas is shown.
                screen = 2;
                while (size() > 0) {
                    delete(size() - 1);
                }

                owner.display.setCurrent(altErr);
                owner.display.setCurrent(owner.intro);

                e.printStackTrace();
            } finally {
                try {
                    // The connection is reached through owner.shwScr, which is this same form
                    // because Intro stores the new form there before showing it.
                    owner.shwScr.c.close();
                    owner.shwScr.c = null;
                } catch (Exception e) {
          System.out.println("AT 4102");
                    e.printStackTrace();
                }
            }
        }

        /**
         * Splits str on the two-character separator "~~" into alternating name and score fields,
         * two per row. For example "AB~~500~~CD~~300" gives row 0 {AB,500} and row 1 {CD,300}. It
         * then rebuilds the form text.
         */
        private void formatScore() {

            try {
                this.delete(0);
                int row, col;

                row = 0;
                col = 0;
                score[row][col] = "";
                for (int i = 0; i < str.length(); i++) {
                    // A single '~' is kept as part of the text. Only a pair advances the field,
                    // and the extra i++ skips the second '~'.
                    if (str.charAt(i) == '~' && str.charAt(i + 1) == '~') {

                        // After a score column the next field starts a new row. After a name it
                        // moves to the score column.
                        if (col == 1) {
                            row++;
                            col = 0;
                        } else {
                            col++;
                        }
                        score[row][col] = "";
                        i++;
                    } else {
                        score[row][col] += str.charAt(i);
                    }
                }

                try {
                    while (size() > 0) {
                        delete(size() - 1);
                    }

                    this.append("Top " + TOP + " scores" + "\n");

                  // A first name that is empty or is the literal text null means the server had no
                  // scores.
                  if(score[0][0].equals("null")||score[0][0].length()==0)
                  {
                      this.append("No Scores Submitted");
                  }
                  else
                  {

                    for (int i = 0; i < TOP; i++) {
                        // Rows with an empty name or a score of null are left out, but the number
                        // printed still comes from the row index.
                        if (score[i][0] != null && score[i][0].length() != 0
                                && !score[i][1].equals("null")) {

                            this.append("" + (i + 1) + ". " + score[i][0] + " - " + score[i][1] + "\n");

                        }
                    }
                }
                } catch (Exception e) {
          System.out.println("AT 4155");
                    e.printStackTrace();
                }
                // Back is added only after formatting, so the user cannot leave with Back while
                // the download is running.
                this.addCommand(cmBack);
            } catch (Exception e) {
          System.out.println("AT 4162");
            }
        }

        /**
         * Back empties the form, closes the connection if it is still open, and returns to main
         * menu state 2 so FieldMover repaints the menu canvas.
         */
        public void commandAction(Command c, Displayable d) {
            if (c == cmBack) {
                while (size() > 0) {
                    delete(size() - 1);
                }

                try {
                    owner.shwScr.c.close();
                    owner.shwScr.c = null;
                    System.gc();
                } catch (Exception e) {
          System.out.println("AT 4181");
                    e.printStackTrace();
                }

                // screen changes before setCurrent, so the next tick repaints the menu instead of
                // calling this form's scroll again.
                screen = 2;
                owner.display.setCurrent(owner.intro);
                // The command is removed because the same form could be shown again, and
                // formatScore adds Back after each successful load.
                this.removeCommand(cmBack);
            }
        }
    }

    /**
     * Form that sends one score to the score server. checkSub counts OK and Try Again presses so
     * one request goes out per attempt. cnt set to 1 asks the next timer tick to send.
     */
    static class SubmitPoints extends Form implements CommandListener {

        Command cmOK, cmTry, cmCancel;
        TextField txtName;
        String strName;
        int checkSub, cnt, points;
        HttpConnection conn = null;
        private final EmergencyLanding_M2 owner;

        SubmitPoints(EmergencyLanding_M2 owner) {
            super("Submit Points");
            this.owner = owner;
            cmOK = new Command("OK", Command.SCREEN, 1);
            cmTry = new Command("Try Again", Command.SCREEN, 1);
            cmCancel = new Command("Cancel", Command.CANCEL, 1);

            this.addCommand(cmCancel);
            this.setCommandListener(this);
            // setData, which Entername calls right after construction, sets this back to 0, so a
            // fresh form waits for OK before it sends.
            cnt = 1;
        }

        public void scroll() {
            if (cnt == 1) {
                subPoints();
            }
        }

        /**
         * Sends name and score as query parameters and reads the response code only to complete
         * the request. On success it clears the form and returns to the menu. On failure it swaps
         * OK for Try Again and zeroes checkSub and cnt so the next attempt can start.
         */
        public void subPoints() {

            try {
                // Spaces in the name become underscores. No other character of the name or score
                // is changed.
                conn = (HttpConnection) Connector.open("http://" + owner.getAppProperty("Score-Server") + "/wapsite/SubmitScore.asp?game="
                        + "EmergencyLanding_M2" + "&name=" + strName.replace(' ', '_') + "&score="
                        + points + "&series=60");

                conn.getResponseCode();
                conn.close();
                while (size() > 0) {
                    delete(size() - 1);
                }

                this.removeCommand(cmOK);
                this.removeCommand(cmTry);

                screen = 2;
                owner.display.setCurrent(owner.intro);
            } catch (Exception e) {
          System.out.println("AT 846 3954");
                e.printStackTrace();

                this.removeCommand(cmOK);
                this.addCommand(cmTry);

                while (this.size() >= 1) {
                    this.delete(this.size() - 1);
                }
                // cnt is 0 so the timer does not retry by itself, and checkSub is 0 so the next
                // Try Again press counts as the first.
                checkSub = cnt = 0;

                this.append("Connection Failed" + "\n");
            }
        }

        /**
         * Cancel empties the form and returns to the menu. OK sends on its first press only. Try
         * Again on its first press after a failure sets cnt so the next timer tick sends.
         */
        public void commandAction(Command c, Displayable d) {
            if (c == cmCancel) {

                while (size() > 0) {
                    delete(size() - 1);
                }

                this.removeCommand(cmOK);
                this.removeCommand(cmTry);

                try {
                    // Reached through owner.subPts, the same form that Entername stored before
                    // showing it.
                    owner.subPts.conn.close();
                    owner.subPts.conn = null;
                    System.gc();
                } catch (Exception e) {
          System.out.println("AT 3379");
                    e.printStackTrace();
                }

                screen = 2;
                owner.display.setCurrent(owner.intro);
                checkSub = 0;
            } else if (c == cmOK) {

                checkSub++;
                this.append("Submiting your score please wait..." + "");
                // checkSub is 1 only on the first press, so pressing OK again while a request is
                // running only adds wait text.
                if (checkSub == 1) // Submit Score
                {
                    subPoints();
                    this.append("Submiting your score please wait..." + "");
                }
            } else if (c == cmTry) {

                checkSub++;
                if (checkSub == 1) {
                    // Only the first form item is kept, which after a failure is the Connection
                    // Failed line, and cnt 1 lets FieldMover call subPoints on its next tick.
                    cnt = 1;
                    while (size() > 1) {
                        delete(size() - 1);
                    }
                    this.append("Submiting your score please wait..." + "");
                }
            }
        }

        /**
         * Must be called before the form is shown. It stores the score and name, resets both
         * counters so nothing is sent until OK, and shows the values with the OK command.
         */
        public void setData(int score, String name) {
            points = score;
            cnt = checkSub = 0;
            strName = new String(name);
            this.append("Name " + name + "\nScore " + score + "\n");
            this.addCommand(cmOK);
        }

        public int getData() {
            return points;
        }
    }

    /**
     * Game screen. As an inner class it reaches MIDlet fields both through owner and directly.
     * Both name the same object, because the MIDlet builds it with new GameCanvas(this). paint is
     * called about every 50 ms and runs the whole game step for each frame.
     */
    public class GameCanvas extends Canvas {

        private Car car;
        private Obstacle ob1;
        private Obstacle ob2;
        private Obstacle ob3;
        private Obstacle ob4;
        private Obstacle ob5;

        private final EmergencyLanding_M2 owner;

        /**
         * Runs each time the canvas becomes visible. It drops the title images and loads the plane
         * landing frames, the imgbom scenery, the sky tile, land-v, the blast frames and the popup
         * image before paint needs them.
         */
        public void showNotify() {
            owner.introimg = null;
            owner.loading = null;
            owner.nameblink = null;
            
            try {
                owner.imagecar2 = Image.createImage("/plane2.png");
                owner.imagecar3 = Image.createImage("/plane3.png");
                owner.imagecar4 = Image.createImage("/plane4.png");
                owner.imagecar5 = Image.createImage("/plane5.png");
                owner.imgbom1 = Image.createImage("/mumbai-land.png");
                owner.imgbom1_180 = Image.createImage("/mumbai-land_180.png");
                owner.imgbom2 = Image.createImage("/mumbai2.png");
                owner.imgbom3 = Image.createImage("/mumbai3.png");
                owner.sky = Image.createImage("/sky.png");
                owner.landv = Image.createImage("/land-v.png");

                owner.blast1 = Image.createImage("/blast1.png");
                owner.blast2 = Image.createImage("/blast2.png");
                owner.blast3 = Image.createImage("/blast3.png");
                owner.blast4 = Image.createImage("/blast4.png");
                owner.blast5 = Image.createImage("/blast5.png");
                owner.blast6 = Image.createImage("/blast6.png");
                owner.wobblepopup = Image.createImage("/wobblepopup.png");
            } catch (Exception e) {
                // A failed load only prints. The image field stays null, and drawing it later
                // would throw inside paint.
                System.out.println("AT 1089");
            }
        }

        /**
         * Runs when the canvas is hidden and drops the references to these images so their memory
         * can be freed. It does not touch the images that showNotify loads, so those stay held.
         * It also sets checkPause, so the game shows the PAUSED band when it comes back.
         */
        public void hideNotify() {

            // hideNotify sets this flag, so every later paint draws only the PAUSED band until a
            // key is pressed.
            owner.checkPause = true;
            owner.downarrow = null;
            owner.downarrow_180 = null;
            owner.imgcar = null;
            owner.cop = null;
            owner.cop1 = null;
            owner.firebrigade = null;
            owner.ambulance = null;
            owner.london1 = null;
            owner.london2 = null;
            owner.london2_180 = null;
            owner.london3 = null;
            owner.gateway = null;

            owner.control = null;
            owner.bottomgrass = null;
            owner.grass2 = null;
            owner.grass3 = null;
            owner.road = null;
            owner.city = null;
            owner.airbus1 = null;
            owner.airbus2 = null;
            owner.airbus3 = null;
            owner.shadow = null;

            owner.smoke1 = null;
            owner.smoke2 = null;
            owner.smoke3 = null;
            owner.smoke4 = null;

            owner.airbusstand = null;
            owner.pad1 = null;
            owner.pad2 = null;

            owner.imgbar = null;
            owner.windmeter = null;
            owner.smeter = null;
            owner.altitude = null;
            owner.antiplane1 = null;
            owner.antiplane2 = null;
            owner.sky2 = null;
            owner.sky2_180 = null;
            owner.sky3 = null;
            owner.sky4 = null;
            owner.sky5 = null;
            owner.sky6 = null;
            owner.fire1 = null;
            owner.fire2 = null;
            owner.fire3 = null;
            owner.fire4 = null;
            owner.fire5 = null;
            owner.fire6 = null;
            owner.fire7 = null;
            owner.fire8 = null;
            owner.fire9 = null;
            owner.fire10 = null;
            owner.tire1 = null;
            owner.tire2 = null;
            owner.tire3 = null;
            owner.crash1 = null;
            owner.crash2 = null;
            owner.crash3 = null;
            owner.crash4 = null;
            owner.statue = null;
            owner.crashairbus1 = null;
            owner.crashairbus2 = null;
            owner.bigben = null;

        }

        public GameCanvas(EmergencyLanding_M2 owner) {
            this.owner = owner;
            // Pivot of the needle meters: near the bottom of a 208-pixel screen and 134 pixels
            // across.
            owner.thx1 = 134;
            owner.thy1 = 208;
            owner.thx2 = -1;
            owner.thy2 = 208;

            // Mission 3 uses a shorter first line width than the others, and every later line uses
            // the fixed width inside lineMaker.
            owner.mission1 = lineMaker(owner.Mission1text, 24);
            owner.mission2 = lineMaker(owner.Mission2text, 24);
            owner.mission3 = lineMaker(owner.Mission3text, 21);
            owner.playmission = lineMaker(owner.InstructionText, 24);
            // Car is an inner class of the MIDlet, so it is created through owner. Its constructor
            // loads plane.png into imagecar and reads the plane's size for the collision boxes.
            car = this.owner.new Car();
        }
        
                          /**
                           * One game step per frame: briefing text, scrolling scenery, plane, jets
                           * and collisions, the active meter, the scripted instruction popups, the
                           * clock and the crash sequence. The order matters, because later parts
                           * draw over earlier ones and read the flags earlier parts set.
                           */
                          public void paint(Graphics g) {
		     if(owner.checkPause==false){			   
		g.setColor(0,0,0);
		g.fillRect(0, 0, 176, 208);
		
		// The briefing shows first, then the level 1 instructions. ctr does not advance during
		// either, because the clock step is inside the final else.
		if(owner.messfire==true){
		 		missionmessage(g);
		 		}else
		 	if(owner.level==1 && owner.messfire==false && owner.playfire==true){ 
		        missionmessage(g); 
		        }else{
		// The arrows are needed only on the briefing, so they are dropped once play starts.
		owner.downarrow = null;
		owner.downarrow_180 = null;
		// Up to ctr 2700 the descent scenery is drawn: background for level 2, and background1
		// with the London images for levels 1 and 3.
		if(owner.ctr<=2700
		 ){
		if(owner.level==2){		
		background(g);           		
		}else if(owner.level==1||owner.level==3){
		background1(g); 
		}		   	
		}else if(owner.ctr>=2700){
		// From ctr 2700 the descent and meter images are released before the landing images are
		// loaded, so both sets do not have to fit in memory at once. After a reset the background
		// methods reload them as needed.
		owner.sky2 = null;
		owner.sky2_180 = null;
		owner.sky3 = null;
		owner.sky4 = null;
		owner.sky5 = null;
		owner.sky6 = null;
		owner.london1 = null;
		owner.london2 = null;
		owner.london2_180 = null;
		owner.london3 = null;
		owner.bigben = null;
		owner.statue = null;
		owner.landv = null;
		owner.downarrow = null;
		owner.downarrow_180 = null;
		owner.altitude = null;
		owner.windmeter = null;
		owner.smeter = null;
		owner.imgbar = null;
		owner.control = null;
		owner.wobblepopup = null;
		planelandingbackground(g);       	
		planelanding(g);  

	                                   }
		 // While the run is live, the steering key picks the Car method for the frame. Between
		 // 2650 and 2700 the plane frames imagecar2 to imagecar5 play, for 7, 8, 5 and 5 frames,
		 // because ctr moves in steps of 2.
		 if(owner.ctr<=2650 && gameend==0){
		   if(owner.key==2){
		                 car.moveright(g);
		   }  
		   if(owner.key==3){	
		                                          		                 
		                    car.moveleft(g);	 
		    }
		   if(owner.key==0){				   
		                 car.nomovement(g);
				  
			  } 
		   if(owner.key==1){	
		                 								   
		                 car.moveforward(g);                 						                        					
				 }
		   }else if(owner.ctr>=2650 && owner.ctr<=2665){
				g.drawImage(owner.imagecar2, owner.x, owner.y, Graphics.TOP | Graphics.LEFT);
			}else if(owner.ctr>=2665 && owner.ctr<=2680){
				g.drawImage(owner.imagecar3, owner.x, owner.y, Graphics.TOP | Graphics.LEFT);
			}else if(owner.ctr>=2680 && owner.ctr<=2690){
				g.drawImage(owner.imagecar4, owner.x, owner.y, Graphics.TOP | Graphics.LEFT);
			}else if(owner.ctr>=2690 && owner.ctr<=2700){
				g.drawImage(owner.imagecar5, owner.x, owner.y, Graphics.TOP | Graphics.LEFT);
			}

		 // Jets spawn only in the ctr windows listed below and only into an empty slot, so at most
		 // two are on screen at a time.
		 if(owner.ctr<2600){
		 if((owner.ctr>=-200 && owner.ctr<=0)||(owner.ctr>=400 && owner.ctr<=600)||
		 (owner.ctr>=1000 && owner.ctr<=1200)||(owner.ctr>=1800 && owner.ctr<=2000) || 
		 (owner.ctr>=2400 && owner.ctr<=2600)){
		if(gameend==0 && ob1==null)try{
		      	  owner.cint1=random(2); //random can return negative values
		            owner.cint1=Math.abs(owner.cint1);
		            owner.obstacx1=random(150);
		    owner.obstacx1=Math.abs(owner.obstacx1);
		    // The type is 1 or 2, choosing the image. The jet starts 90 pixels above the top edge
		    // so it slides in.
		    ob1=new Obstacle((byte) (owner.cint1+1), owner.obstacx1, -90);
		         }catch(Exception e){
		         	System.out.println("AT 1201");
		         }
		   if(gameend==0 && ob2==null)try{
		      	  owner.cint1=random(2);
		            owner.cint1=Math.abs(owner.cint1);
		            owner.obstacx2=random(150);
		    owner.obstacx2=Math.abs(owner.obstacx2);
		    // A second jet within 30 pixels of the first is shifted 55 pixels right. For example,
		    // obstacx1 40 and obstacx2 50 places the second jet at 105.
		    if(owner.obstacx2<=owner.obstacx1+30 && owner.obstacx2>=owner.obstacx1-30)
		    	ob2=new Obstacle((byte) (owner.cint1+1), 55+owner.obstacx2, -40);
		    else
		    	ob2=new Obstacle((byte) (owner.cint1+1), owner.obstacx2, -40);
		               }catch(Exception e){
		               	System.out.println("AT 1226");
		               }
		           
		        }
		        
		// The jets fall faster on each level, and the second jet always falls one pixel per frame
		// faster than the first.
		if(gameend==0){
		   if(owner.level==1){
		   if (ob1!=null) {
		            ob1.oy+= 8;
		        }
		   if (ob2!=null) {
			            ob2.oy+= 9;
			        }
		   }else if(owner.level==2){
		   if (ob1!=null) {
			            ob1.oy+= 9;
			        }
		   if (ob2!=null) {
			            ob2.oy+= 10;
			        }
		   }else if(owner.level==3){
		   if (ob1!=null) {
			            ob1.oy+= 10;
			        }
		   if (ob2!=null) {
			            ob2.oy+= 11;
			        }
		   }
		}
		        // A jet is dropped once it is far below the 208-pixel screen, which frees its slot
		        // for a new spawn.
		        if (ob1!=null && ob1.oy>=350) {
		            ob1=null;
		        }
		        if (ob2!=null && ob2.oy>=350) {
		            ob2=null;
		        }
		        if (ob1!=null) {	        	
		        ob1.obstaclepaint(g);
		        }
		       	        if (ob2!=null) {
		        ob2.obstaclepaint(g);	            		            
		        }

		   if(ob1!=null){

		   // The plane is tested as two boxes: a 10-wide vertical strip at x+17 and a 10-high
		   // horizontal strip at y+10. Each box is tested against the jet's 22 by 18 upper box and
		   // its 9 by 16 lower box at +9,+18. For example, a plane at 90,170 and a jet at 95,160
		   // overlap in the first test.
		   owner.check1=collided(owner.x + 17,owner.y + 0, 10, car.carhgt, ob1.ox, ob1.oy, 22, 18);
		   owner.check2=collided(owner.x,owner.y + 10, car.carwid, 10, ob1.ox + 9, ob1.oy + 18, 9, 16);
		   owner.check3=collided(owner.x,owner.y + 10, car.carwid, 10, ob1.ox, ob1.oy, 22, 18);
		   owner.check4=collided(owner.x + 17,owner.y, 10, car.carhgt, ob1.ox + 9, ob1.oy + 18, 9, 16); 
		      }
		   if(ob2!=null){
		  
		   owner.check5=collided(owner.x + 17,owner.y + 0, 10, car.carhgt, ob2.ox, ob2.oy, 22, 18); 
		   owner.check6=collided(owner.x,owner.y + 10, car.carwid, 10, ob2.ox + 9, ob2.oy + 18, 9, 16); 
		   owner.check7=collided(owner.x,owner.y + 10, car.carwid, 10, ob2.ox, ob2.oy, 22, 18); 
		   owner.check8=collided(owner.x + 17,owner.y, 10, car.carhgt, ob2.ox + 9, ob2.oy + 18, 9, 16); 
		        }
		        
		
		}
		 // Exactly one meter is drawn, chosen by mtr. sp1 is reset on each of these frames so the
		 // failure popup later slides in from its start.
		 if(owner.mtr==1){
		                 // Pressure bar at 147,86, 4 wide and 93 tall, with a 3-pixel marker.
		                 // barmark1 is 0..49 here, so the target line lies at y 100..149.
		                 pressuremeter(147, 86, 4, 93, 3, owner.barmark1 + 100, g);
		  owner.sp1=0;  
		 }else if(owner.mtr==2){
		                // Needle radius 50 from the pivot. barmark1 was redrawn as 0..99 at ctr
		                // 600, so the target angle is 40..139 degrees.
		                speedmeter(owner.thx1, owner.thy1, 6, 7, 50, owner.barmark1 + 40, g);
		     owner.sp1=0;                
		 }else if(owner.mtr==3){
		                    // Two bars starting at y 146 with a 42-pixel travel. barmark2 and
		                    // barmark3 are 0..29, so both targets lie at y 155..184.
		                    altitudemeter(133, 50, 90, 90, 146, 42, 6, 3, 
		                           owner.barmark2+155, owner.barmark3 + 155, g);
		     owner.sp1=0;                
		 }else if(owner.mtr==4){
		 	speedmeter(owner.thx1, owner.thy1, 6, 7, 50, owner.barmark1 + 40, g);
		     owner.sp1=0;                
		 }else if(owner.mtr==5){               
		  
		                
		 }else if(owner.mtr==6){
		 	speedmeter(owner.thx1, owner.thy1, 6, 7, 50, owner.barmark1 + 40, g);
		     
		 }

		 if((owner.ctr>=-200 && owner.ctr<=100)||(owner.ctr>=300 && owner.ctr<700)|| //Hides the meters outside their active periods
		 (owner.ctr>=900 && owner.ctr<1300)||(owner.ctr>=1700 && owner.ctr<2100)||
		   (owner.ctr>=2300 && owner.ctr<2800)||(owner.ctr>=3000)){
		owner.mtr=0;		 
		 }     
		// Script of a level by ctr: the first instruction at 0, pressure meter at 100-299, report
		// at 300, wind at 600, windometer at 700-899, report at 900, pressure text at 1200,
		// altitude pair at 1300-1699, report at 1700, speed at 1900, speedometer at 2100-2299,
		// report at 2300, gear at 2400, final speed at 2700, speedometer at 2800-2999 and crash
		// text at 3000.
		if(owner.ctr==0){
		                      owner.barmark1 = random(50);//Altitude Fluctuation:50 * 500
		          owner.barmark1=Math.abs(owner.barmark1);
		  // Worked value: barmark1 12 gives the text Decline at 6000 mts.
		  owner.str1=" Decline at "+(owner.barmark1*500)+" mts";
		  owner.str2=" ";
		  owner.str3=" ";
		                      }
		 else if(owner.ctr>0 && owner.ctr<100){
		  // The popup is drawn on every frame of the window, and sp grows by one per draw, so the
		  // text types itself out.
		  shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g); 
		                                      
		 }else if(owner.ctr>=100 && owner.ctr<300){
		              // This is set on every frame of the window because the check above clears
		              // mtr on some of these frames, such as ctr 100.
		              owner.mtr=1; 
		 }else if(owner.ctr==300){
		  // sp is set to 0 so the new report types out from its first character. flicker1 is false
		  // only if the pressure lock hit its target.
		  owner.sp=0;
		  if(owner.flicker1==false){
		            owner.str1=" Well Done!";
		            owner.str2=" Plane under control";
		            owner.str3=" ";
		    }else{
		                     owner.str2=" Relax,U can still gain ";
		         owner.str1=" Plane out of control ";
		            owner.str3=" control.";
		              }                
		 }else if(owner.ctr>300 && owner.ctr<400){
		                shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		  
		              }else if(owner.ctr==600){

		    // Gives flap angles from 61 to 160 degrees. The same draw feeds the windometer target
		    // angle above.
		    owner.barmark1 = random(100); 
		                      owner.barmark1=Math.abs(owner.barmark1);
		    owner.sp=0; 
		if(owner.flicker1==false){
		    owner.str1=" Keep flaps at "+(160-owner.barmark1)+" degrees";
		    owner.str2=" ";
		    owner.str3=" ";
		}else{
		    owner.str1=" Lock the fluctuating ";
		              owner.str2=" Windometer to";
		        owner.str3=" regain control";
		    }                      
		 }else if(owner.ctr>600 && owner.ctr<700){
		             shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		  
		              }else if(owner.ctr>=700 && owner.ctr<900){
		    owner.mtr=2;                
		 }else if(owner.ctr==900){
		    owner.sp=0;
		    if(owner.flicker2==false){
		      owner.str1=" Good job!";
		      owner.str2=" Plane under control";
		      owner.str3=" ";
		    }else{
		    owner.str1=" Don\u2019t sweat over UR ";
		          owner.str2=" mistake.";
		      owner.str3=" Plane out of control  ";
		                  } 
		 }else if(owner.ctr>900 && owner.ctr<1000){
		               shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g); 
		 
		              }else if(owner.ctr==1200){
		    owner.sp=0; 
		                     // Both altitude targets are 0..29 and are used in the pressure text
		                     // and by the meter.
		                     owner.barmark2 = random(30);
		 owner.barmark2=Math.abs(owner.barmark2);
		          owner.barmark3 = random(30);
		 owner.barmark3=Math.abs(owner.barmark3);
		                     
		                    if(owner.flicker2==false){
		                   owner.str1=" Maintain pressure at "+owner.barmark2+"Hg";
		               owner.str2=" ";
		                owner.str3=" ";
		              }else{
		             owner.str1=" Lock the fluctuating ";
		               owner.str2=" Pressuremeter to ";
		          owner.str3=" regain control";
		                  } 
		 }else if(owner.ctr>1200 && owner.ctr<1300){
		           shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		 
                                    		
		              }else if(owner.ctr>=1300 && owner.ctr<1700){
		    owner.mtr=3;                
		 }else if(owner.ctr==1700){
		   owner.sp=0;	
		                     
		   // The report counts as in control only if both altitude markers were locked on target.
		   if(owner.flicker3==false && owner.flicker4==false){
		    owner.str1=" Well Done!";
		    owner.str2=" Plane under control";
		    owner.str3=" ";
		   }else{
		    owner.str2="  It\u2019s not all over yet.";
		          owner.str1=" Plane out of control  ";
		           owner.str3=" ";
		   }
		 }else if(owner.ctr>1700 && owner.ctr<1800){
		              shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		        
		              }else if(owner.ctr==1900){
		    owner.barmark1 = random(100); 
		                      owner.barmark1=Math.abs(owner.barmark1); 
		                      owner.sp=0;
		    
		    if(owner.flicker4==false){
		      // Gives speeds of 201 to 300 mph in the text.
		      owner.str1=" Maintain speed at "+(300-owner.barmark1)+" mph";
		      owner.str2=" ";
		      owner.str3=" ";
		    }else{
		                owner.str1=" Lock the fluctuating ";
		      owner.str2=" Speedometer to";
		            owner.str3=" regain control";
		    }           
		 }else if(owner.ctr>2000 && owner.ctr<2100){
		                     shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		 
		              }else if(owner.ctr>=2100 && owner.ctr<2300){
		    owner.mtr=4;               
		 }else if(owner.ctr==2300){
		    owner.sp=0;
		    if(owner.flicker5==false){
		      owner.str1=" Good job!";
		      owner.str2=" Plane under control";
		      owner.str3=" ";
		    }else{
		               owner.str2=" Plane going to crash!";
		      owner.str1=" Say UR prayers!  ";
		            owner.str3=" ";
		    }
		 }else if(owner.ctr>2300 && owner.ctr<2400){
		                shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		            
		              }else if(owner.ctr==2400 && owner.flicker5==false){  
		    owner.sp=0;  
		    owner.str1=" Press 5 to deploy the ";
		                     owner.str2=" landing gear.";
		                owner.str3=" ";
		 }else if(owner.ctr>2600 && owner.ctr<2700 && owner.flicker5==false){
		                shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		                owner.mtr=5;
		            
		              }else if(owner.ctr==2700 && owner.flicker6==false){   
		    owner.sp=0; 
		                     owner.barmark1 = random(100); 
		                     owner.barmark1=Math.abs(owner.barmark1); 
		 //Adds fluctuation
		       
		                      if(owner.flicker6==false){
		                   owner.str1=" Maintain speed at "+(300-owner.barmark1)+" mph";
		               owner.str2=" ";
		                owner.str3=" ";
		              }else{
		             owner.str1=" Lock the fluctuating ";
		               owner.str2=" Speedometer to ";
		          owner.str3=" regain control";
		                  } 
		 }else if(owner.ctr>2700 && owner.ctr<2800 && owner.flicker6==false && owner.flicker5==false){
		       shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		  
		              }else if(owner.ctr>=2800 && owner.ctr<3000 && owner.flicker6==false && owner.flicker5==false){
		    owner.mtr=6;                
		                 }else if(owner.ctr==3000 && owner.flicker7==true){
		    owner.sp=0;
		    owner.str1=" Plane going to crash! ";
		    owner.str2=" Say UR prayers! "; 
		                   owner.str3 = "  ";
		                }
		 else if(owner.ctr>3000 && owner.ctr<3100 && 
		 owner.flicker5==false && owner.flicker6==false && owner.flicker7==true){       
		             shwpup(32, 40, w, h, owner.wobblepopup, 0, owner.str1, g);
		  
		              }

		 // In the report window after a miss, the scene shakes and a second failure popup slides
		 // in. ctr is even, so ctr mod 3 is 0 one frame in three, and the offsets are 2,-2 on that
		 // frame and -2,2 on the other two.
		 if(((owner.flicker1==true && owner.ctr>=300 && owner.ctr<=400)||
		 (owner.flicker2==true && owner.ctr>=900&&owner.ctr<=1000)||
		 ((owner.flicker3==true||owner.flicker4==true)&&owner.ctr>=1700&&owner.ctr<=1800)||
		 (owner.flicker5==true&&owner.ctr>=2300&&owner.ctr<=2400))){
		     if(owner.ctr%3==0){
		              owner.bgshkx=2;
		              owner.bgshky=-2;
		          }else{
		              owner.bgshkx=-2;
		              owner.bgshky=2; 
		          }
		    shwpup(-100, 44, w, h, owner.wobblepopup, 1, owner.str1, g);
		  
		              }else{
		 owner.bgshkx=0;
		 owner.bgshky=0;
		              }
		// The clock stops once the run has ended, which freezes the script and the spawning.
		if(gameend==0) owner.ctr+=2;
		              // The clamp runs after the plane was drawn, so a frame can show it up to 6
		              // pixels past the limit: from 130, a right move draws at 136 and the clamp
		              // then returns it to 130.
		              if(owner.x>=131 && gameend==0){
		                  owner.x=130; 
		                  
		              }

		              if(owner.x<=5 && gameend==0){
		                  owner.x=6;
		              }
		              
		              if(gameend==1){
		            	  owner.entermenu=1;		             
		              	}
		 // The crash sequence applies only before the landing. ge counts frames: 1-2 plane and
		 // blast1, 3-5 blast2, 6-8 plane and blast3, 9-11 blast4 with the jet removed, 12-17
		 // blast5 and blast6, and from 18 the game-over screen.
		 if(owner.ctr<=2660){	              
		              if(owner.check1||owner.check2||owner.check3||owner.check4){		                                          
		                  // The collision flags are not cleared here, so this block repeats on
		                  // every later frame and keeps ge rising.
		                  gameend=1;
		                  owner.ge++;
		                 if(owner.ge>=0 && owner.ge<3){		                	
		               g.drawImage(owner.imagecar, owner.x, owner.y, Graphics.TOP | Graphics.LEFT);
		               g.drawImage(owner.blast1, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
			             }else if(owner.ge>=3 && owner.ge<6){		              
			              g.drawImage(owner.blast2, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
			              }else if(owner.ge>=6 && owner.ge<9){		             
				              g.drawImage(owner.imagecar , owner.x, owner.y, Graphics.TOP | Graphics.LEFT);
				               g.drawImage(owner.blast3, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
				             }else if(owner.ge>=9 && owner.ge<12){		                             
				               ob1=null;
				               g.drawImage(owner.blast4, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
				              }else if(owner.ge>=12 && owner.ge<15){		                    
				              g.drawImage(owner.blast5, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
				              }else if(owner.ge>=15 && owner.ge<18){		                 
				              g.drawImage(owner.blast6, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
				              }else if(owner.ge>=18){
				                  g.setColor(0, 0, 0);
				                  g.fillRect(0, 0, 176, 208); 
				                  for(int i = 0; i < 3; i++){
									   for(int j = 0; j < 8; j++){									   
					                     g.drawImage(owner.water, 0 + i*65, 0 + j*29, g.TOP | g.LEFT);
				                  	}
				                  }                     
				                  g.setColor(255, 255, 255); 
				                  g.drawString("You crumbled and lost ", 10, 40, g.TOP | 
				                  g.LEFT);
				                  g.drawString("out to terrorism.", 10, 60, g.TOP | g.LEFT);
				                  g.drawString("Your Score   " +score, 10, 90, 
				                  g.TOP | g.LEFT); 
				                  
				                  	       
				              }
				              
				              // ge cycles from 25 back to 20, so it stays at 18 or above and the
				              // game-over screen stays up until FIRE.
				              if(owner.ge>=25){
				                  owner.ge=20;
				                           }
		              }
		              // The same sequence for the second jet. If both jets hit in one frame, ge
		              // advances twice that frame.
		              if(owner.check5||owner.check6||owner.check7||owner.check8){		                                          
		                  gameend=1;
		                  owner.ge++;
		                 if(owner.ge>=0 && owner.ge<3){		                	
		               g.drawImage(owner.imagecar, owner.x, owner.y, Graphics.TOP | Graphics.LEFT);
		               g.drawImage(owner.blast1, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
			             }else if(owner.ge>=3 && owner.ge<6){		              
			              g.drawImage(owner.blast2, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
			              }else if(owner.ge>=6 && owner.ge<9){		             
				              g.drawImage(owner.imagecar , owner.x, owner.y, Graphics.TOP | Graphics.LEFT);
				               g.drawImage(owner.blast3, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
				             }else if(owner.ge>=9 && owner.ge<12){		                             
				               ob2=null;
				               g.drawImage(owner.blast4, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
				              }else if(owner.ge>=12 && owner.ge<15){		                    
				              g.drawImage(owner.blast5, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
				              }else if(owner.ge>=15 && owner.ge<18){		                 
				              g.drawImage(owner.blast6, owner.x - 11, owner.y - 33, Graphics.TOP | Graphics.LEFT);
				              }else if(owner.ge>=18){
				                  g.setColor(0, 0, 0);
				                  g.fillRect(0, 0, 176, 208); 
				                  for(int i = 0; i < 3; i++){
									   for(int j = 0; j < 8; j++){									   
					                     g.drawImage(owner.water, 0 + i*65,
					                              0 + j*29, g.TOP | g.LEFT);
				                  	}
				                  }                     
				                  g.setColor(255, 255, 255); 
				                  g.drawString("You crumbled and lost ", 10, 40, g.TOP | 
				                  g.LEFT);
				                  g.drawString("out to terrorism.", 10, 60, g.TOP | g.LEFT);
				                  g.drawString("Your Score   " +score, 10, 90, 
				                  g.TOP | g.LEFT);				                  	       
				              }				              
				              if(owner.ge>=25){
				                  owner.ge=20;
				                           }
		              }
		               }
			  }
		  }else{
			    // Drawn over whatever the last frame left on screen, centered on the real display
			    // size.
			    g.setColor(0xffffff);
			    g.fillRect(0, h/2 - 10, w, 20);
			    g.setColor(0x000000);
			    g.drawString("PAUSED", w/2, h/2 - 9, Graphics.HCENTER | Graphics.TOP);
			    } 
		}

        /**
         * Scrolls the briefing down one 20-pixel row until the last line reaches row i1. With 10
         * lines and i1 7 the limit is -60, so three presses reach the end and later presses do
         * nothing.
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
	 * Draws the down arrow only while lines remain below the visible rows, using the same limit as
	 * movedown.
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
                        owner.w / 2,
                        owner.h-20, Graphics.TOP | Graphics.HCENTER);
            }
	}
	  /**
	   * Draws the up arrow whenever the text is scrolled away from its top.
	   */
	  public void downup(Graphics g, Vector parts, int i1)
	{
            try
            {
                if(owner.downarrow_180==null)
                    owner.downarrow_180=Image.createImage("/downarrow_180.png");
            } catch (Exception e) { }
            if(owner.setclipy!=0)
                 g.drawImage(owner.downarrow_180,owner.w / 2,10,  Graphics.TOP | Graphics.HCENTER);

		
	}
	
	
	   /**
	    * Called from the timer thread. repaint only queues the paint, so the game step runs on the
	    * UI thread.
	    */
	   public void scroll() {
            repaint(0, 0, w, h);
        }

        /**
         * Drops both obstacles, sets the static game state flags (game 0, gameend 1, screen 13) and
         * returns the display to the intro screen. The flags are static, so every canvas sees the
         * change.
         */
        public void End() {
            // Dropping the jets stops a collision from being found again if the canvas is shown
            // before a reset.
            ob1 = ob2 = null;
          
            
            game=0;
            gameend=1;
            screen=13;
            owner.display.setCurrent(owner.intro);
        }   
        /**
         * Level 2 scenery. It first draws a long scene offset by bgya, which scrolls down 5 pixels
         * a frame until it passes 1569. After that it loops two strips, bgy and bgy1. All layers
         * except the water add the shake offsets.
         */
        public void background(Graphics g){
            g.setColor(0, 0, 0);
            g.fillRect(0,0,176,208);
            // Images freed by hideNotify or by paint are reloaded here the first time they are
            // needed again.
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
          
            // bgya grows by 5 pixels a frame, so the long scene ends after about 314 frames, and
            // the next branch takes over with the looping strips.
            if(owner.bgya<=1569 && owner.ctr<=2700)
            {
                    // water---------------------------------------------------------
                  for(int i=0;i<3;i++){
                      // Three columns and sixteen rows of water tiles, 65 across and 29 down,
                      // cover the screen and the area above it that scrolls in.
                      for(int j=0;j<16;j++){
                        g.drawImage(owner.water, 0+(i*65), -208+(j*29)+owner.bgya, Graphics.LEFT | Graphics.TOP);
                      }
                  }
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
                 // The two strips keep 208 pixels apart. When one passes the bottom it is moved to
                 // sit 208 above the other, so they tile without a gap.
                 owner.bgy=owner.bgy+5;
                 owner.bgy1=owner.bgy1+5;
               }
                  // wrap the two scrolling strips around the screen height
                  if(owner.bgy>=208)
                  {owner.bgy=-208+owner.bgy1;}
                    else
                     if(owner.bgy1>=208)
                   {owner.bgy1=-208+owner.bgy;}
                  // From ctr 2650 to 2700 a 4-wide stripe is drawn at the plane's x+20. It first
                  // slides in from the top using bgysa, then loops as two copies 208 apart.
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
        
    
    /**
     * Scenery for levels 1 and 3, built like background but with the London images. Big Ben is
     * added on level 1 and the statue on level 3. Its two ifs are not chained, so around bgya
     * 1586..1752 both the long scene and the looping strips are drawn.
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
          
            // The long scene ends once bgya passes 1752, and from 1586 the looping strips are also
            // drawn.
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
                  g.drawImage(owner.london2, 0, -1543+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london3, 0+owner.bgshkx, -1586+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london3, 0+owner.bgshkx, -1629+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london2_180, 0+owner.bgshkx, -1709+owner.bgya+owner.bgshky, Graphics.LEFT | Graphics.TOP);
                  g.drawImage(owner.london3, 0+owner.bgshkx, -1752+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
               if(owner.level==3)
                   g.drawImage(owner.statue, 80+owner.bgshkx, -1270+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                    else
                    if(owner.level==1)
                    g.drawImage(owner.bigben, 80+owner.bgshkx, -1370+owner.bgya+owner.bgshky, Graphics.LEFT |Graphics.TOP);
                 if(gameend==0)
                owner.bgya=owner.bgya+5;
              
                 
            }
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

        /**
         * Landing animation driven by ab, which counts up to 282. The outcome comes from flicker5
         * (speed before the gear), flicker6 (the gear) and flicker7 (the final speed). A miss
         * jumps ab into the crash frames from 200. Success plays the rollout and shows its message
         * from 249.
         */
        public void planelanding(Graphics g) {


                        try {
                            if (shadow == null) {
                                shadow = Image.createImage("/shadow.png");
                            }
                            if (smoke1 == null) {
                                smoke1 = Image.createImage("/smok1.png");
                            }
                            if (smoke2 == null) {
                                smoke2 = Image.createImage("/smok2.png");
                            }
                            if (smoke3 == null) {
                                smoke3 = Image.createImage("/smok3.png");
                            }
                            if (smoke4 == null) {
                                smoke4 = Image.createImage("/smok4.png");
                            }
                            if (airbus1 == null) {
                                airbus1 = Image.createImage("/airbuslanding2.png");
                            }
                            if (airbus2 == null) {
                                airbus2 = Image.createImage("/airbuslanding3.png");
                            }
                            if (airbus1 == null) {
                                airbus3 = Image.createImage("/airbus.png");
                            }
                            if (crash1 == null) {
                                crash1 = Image.createImage("/fir1.png");
                            }
                            if (crash2 == null) {
                                crash2 = Image.createImage("/fir2.png");
                            }
                            if (crash3 == null) {
                                crash3 = Image.createImage("/fir3.png");
                            }
                            if (crash4 == null) {
                                crash4 = Image.createImage("/fir4.png");
                            }
                            if (fire1 == null) {
                                fire1 = Image.createImage("/b1.png");
                            }
                            if (fire2 == null) {
                                fire2 = Image.createImage("/b2.png");
                            }
                            if (fire3 == null) {
                                fire3 = Image.createImage("/b3.png");
                            }
                            if (fire4 == null) {
                                fire4 = Image.createImage("/b4.png");
                            }
                            if (fire5 == null) {
                                fire5 = Image.createImage("/b5.png");
                            }
                            if (fire6 == null) {
                                fire6 = Image.createImage("/b6.png");
                            }
                            if (fire7 == null) {
                                fire7 = Image.createImage("/b7.png");
                            }
                            if (fire8 == null) {
                                fire8 = Image.createImage("/b8.png");
                            }
                            if (fire9 == null) {
                                fire9 = Image.createImage("/b9.png");
                            }
                            if (fire10 == null) {
                                fire10 = Image.createImage("/b10.png");
                            }
                            if (crashairbus1 == null) {
                                crashairbus1 = Image.createImage("/crashairbus1.png");
                            }
                            if (crashairbus2 == null) {
                                crashairbus2 = Image.createImage("/crashairbus2.png");
                            }
                            if (tire1 == null) {
                                tire1 = Image.createImage("/tire1.png");
                            }
                            if (tire2 == null) {
                                tire2 = Image.createImage("/tire2.png");
                            }
                            if (tire3 == null) {
                                tire3 = Image.createImage("/tire3.png");
                            }
                            if (airbus1 == null) {
                                airbus1 = Image.createImage("/airbuslanding2.png");
                            }
                            if (airbus2 == null) {
                                airbus2 = Image.createImage("/airbuslanding3.png");
                            }
                            if (airbus3 == null) {
                                airbus3 = Image.createImage("/airbus.png");
                            }
                        } // end of the try block
                        catch (Exception e) {
                        }
                       
                        // The plane sinks 2 pixels on each even ab from 0 to 16, nine steps in
                        // all, so aby goes from 105 to 123.
                        if (ab >= 0 && ab <= 16 && ab % 2 == 0) {
                            aby = aby + 2;
                        }
                        if (flicker7 == false) {
                            g.drawImage(shadow, 50, 140, Graphics.TOP | Graphics.LEFT);
                        }
                        if (flicker7 == true) {
                            g.drawImage(shadow, 50 + bgshkx, 140 + bgshky, Graphics.TOP | Graphics.LEFT);
                        }
                        // Smoke frames play at ab 16 to 20 as the plane touches down.
                        if (ab == 16 || ab == 17) {
                            g.drawImage(smoke4, 106, aby + 22, Graphics.TOP | Graphics.LEFT);
                        } else if (ab == 18) {
                            g.drawImage(smoke3, 107, aby + 22, Graphics.TOP | Graphics.LEFT);
                        } else if (ab == 19) {
                            g.drawImage(smoke2, 108, aby + 22, Graphics.TOP | Graphics.LEFT);
                        } else if (ab == 20) {
                            g.drawImage(smoke1, 110, aby + 26, Graphics.TOP | Graphics.LEFT);
                        }
                        if (ab >= 0 && ab <= 17) {
                            g.drawImage(airbus1, 50, aby, Graphics.TOP | Graphics.LEFT);
                        } else if (ab == 18) {
                            g.drawImage(airbus2, 52, aby, Graphics.TOP | Graphics.LEFT);
                        } else if (ab >= 19 && ab <= 219) {
                            g.drawImage(airbus3, 54 + bgshkx, aby + 4 - bgshky, Graphics.TOP | Graphics.LEFT);
                        } else if (ab >= 219 && flicker7 == false) {
                            g.drawImage(airbus3, 54, aby + 4, Graphics.TOP | Graphics.LEFT);
                        }
                        if (ab >= 219 && ab <= 226 && (flicker6 == true || flicker7 == true)) {
                            g.drawImage(crashairbus1, 54, 117, Graphics.TOP | Graphics.LEFT);
                        } else if (ab >= 227 && ab <= 250 && (flicker6 == true || flicker7 == true)) {
                            g.drawImage(crashairbus2, 54, 116, Graphics.TOP | Graphics.LEFT);
                        }
                        // Tire frames appear only when the gear was deployed and the run is still
                        // live.
                        if (flicker6 == false && gameend == 0) {
                            if (ab >= 4 && ab <= 8) {
                                g.drawImage(tire1, 70, aby + 27, Graphics.TOP | Graphics.LEFT);
                            } else if (ab >= 8 && ab <= 12) {
                                g.drawImage(tire2, 70, aby + 27, Graphics.TOP | Graphics.LEFT);
                            } else if (ab >= 12 && ab <= 19) {
                                g.drawImage(tire3, 70, aby + 27, Graphics.TOP | Graphics.LEFT);
                            }
                        }

                        // If the earlier speed lock missed, or both the gear and the final speed
                        // failed, ab jumps from 20 to 200 and the crash starts at once.
                        if (((flicker6 == true && flicker7 == true) || flicker5 == true) && ab == 20) {
                            ab = 200;
                        }
                        // With the gear down but the final speed missed, ab jumps from 100 to 150,
                        // which shortens the rollout before the crash.
                        if (flicker6 == false && flicker7 == true && ab == 100) {
                            ab = 150;
                        }

                        // The condition reduces to flicker7 being true.
                        if (gameend == 0 && ((flicker6 == true && flicker7 == true) || (flicker6 == false && flicker7 == true))) {
                            if (!(ab == 200 || ab == 201)) {
                                if (ab == 202 || ab == 203 || ab == 208 || ab == 209 || ab == 214 || ab == 215) {
                                    g.drawImage(crash2, 107, 137, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 204 || ab == 205 || ab == 210 || ab == 211 || ab == 216 || ab == 217) {
                                    g.drawImage(crash3, 108, 135, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 206 || ab == 207 || ab == 212 || ab == 213 || ab == 218 || ab == 219) {
                                    g.drawImage(crash4, 108, 137, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 219 || ab == 220) {
                                    g.drawImage(crash2, 124, 138, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 221 || ab == 222) {
                                    g.drawImage(crash3, 125, 136, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 223 || ab == 224) {
                                    g.drawImage(crash4, 124, 137, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 225 || ab == 226) {
                                    g.drawImage(fire1, 120, 142, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 227 || ab == 228) {
                                    g.drawImage(fire2, 96, 121, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 229 || ab == 230) {
                                    g.drawImage(fire3, 72, 72, Graphics.TOP | Graphics.LEFT);
                                    g.drawImage(fire1, 110, 142, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 231 || ab == 232) {
                                    // ab 231 to 234 flash the screen white.
                                    bgshky = -1;
                                    g.setColor(255, 255, 255);
                                    g.fillRect(0, 0, 176, 208);

                                } else if (ab == 233 || ab == 234) {
                                    g.setColor(255, 255, 255);
                                    g.fillRect(0, 0, 176, 208);

                                } else if (ab == 235 || ab == 236) {
                                    g.drawImage(fire4, 72, 76, Graphics.TOP | Graphics.LEFT);
                                    g.drawImage(fire2, 86, 121, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 237 || ab == 238) {
                                    g.drawImage(fire5, 72, 88, Graphics.TOP | Graphics.LEFT);
                                    g.drawImage(fire3, 62, 72, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 239 || ab == 240) {
                                    g.drawImage(fire6, 64, 72, Graphics.TOP | Graphics.LEFT);
                                    g.drawImage(fire4, 62, 76, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 241 || ab == 242) {
                                    g.drawImage(fire7, 64, 74, Graphics.TOP | Graphics.LEFT);
                                    g.drawImage(fire5, 62, 88, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 243 || ab == 244) {
                                    g.drawImage(fire8, 64, 80, Graphics.TOP | Graphics.LEFT);
                                    g.drawImage(fire6, 54, 72, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 245 || ab == 246) {
                                    g.drawImage(fire9, 64, 92, Graphics.TOP | Graphics.LEFT);
                                    g.drawImage(fire7, 54, 74, Graphics.TOP | Graphics.LEFT);

                                } else if (ab == 247 || ab == 248 || ab == 249 || ab == 250) {
                                    g.drawImage(fire10, 64, 80, Graphics.TOP | Graphics.LEFT);
                                    g.drawImage(fire8, 54, 80, Graphics.TOP | Graphics.LEFT);
                                } else if (ab >= 250 && ab <= 279 && gameend == 0) { //drawing sea
                                    g.setColor(0, 0, 0);
                                    g.fillRect(0, 0, 176, 208);
                                    for (int i = 0; i < 3; i++) {
                                        for (int j = 0; j < 8; j++) {
                                            g.drawImage(water, 0 + i * 65, j * 29, Graphics.TOP | Graphics.LEFT);
                                        }
                                    }

                                    g.setColor(255, 255, 255);

                                    if (level == 1) {
                                        g.drawString("U lost control of the", 10, 40, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("plane and crashed", 10, 60, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("Your Score   " + score, 10, 90, Graphics.LEFT | Graphics.TOP);
                                    } else if (level == 2) {
                                        g.drawString("U failed to tame the", 10, 40, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("bird and crashed it.", 10, 60, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("Your Score   " + score, 10, 90, Graphics.LEFT | Graphics.TOP);
                                    } else if (level == 3) {
                                        g.drawString("U could not save the", 10, 40, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("lives of the innocent.", 10, 60, Graphics.LEFT | Graphics.TOP);
                                        g.drawString("Your Score   " + score, 10, 90, Graphics.LEFT | Graphics.TOP);
                                    }

                                } else if (ab == 281) {
                                    gameend = 1;
                                    life = 0;
                                }
                            } else {
                                g.drawImage(crash1, 110, 144, Graphics.TOP | Graphics.LEFT);
                            }
                            // On ab 190 to 220 the shake offsets add up in opposite directions on
                            // alternating frames, so the scene jitters.
                            if (ab % 2 == 0 && ab >= 190 && ab <= 220) {
                                bgshky = bgshky + 2;
                                bgshkx = bgshkx - 2;
                            } else if (ab % 2 != 0 && ab >= 190 && ab <= 220) {
                                bgshky = bgshky - 2;
                                bgshkx = bgshkx + 2;
                            }
                        }
                        // ab stops at 282, and FIRE at that value advances the level in
                        // keyPressed.
                        if (ab < 282 && gameend == 0) {
                            ab++;
                        }
                        // The success text uses the live-run flag, so ab keeps counting to 282
                        // while it shows.
                        if (ab >= 249 && ab <= 282 && gameend == 0 && flicker7 == false) {

                            g.setColor(0, 0, 0);
                            g.fillRect(0, 0, 176, 208);
                            for (int i = 0; i < 3; i++) {
                                for (int j = 0; j < 8; j++) {
                                    g.drawImage(water, 0 + i * 65, j * 29, Graphics.TOP | Graphics.LEFT);
                                }
                            }

                            g.setColor(255, 255, 255);
                            if (level == 1) {
                                g.drawString("You flew this bird ", 10, 40, Graphics.LEFT | Graphics.TOP);
                                g.drawString("without a hitch.", 10, 60, Graphics.LEFT | Graphics.TOP);
                                g.drawString("Don't know why", 10, 80, Graphics.LEFT | Graphics.TOP);
                                g.drawString("U were worried.", 10, 100, Graphics.LEFT | Graphics.TOP);
                                g.drawString("Your Score   " + score, 10, 120, Graphics.LEFT | Graphics.TOP);
                            } else if (level == 2) {
                                g.drawString("You showed a lot of ", 10, 40, Graphics.LEFT | Graphics.TOP);
                                g.drawString("composure and no  ", 10, 60, Graphics.LEFT | Graphics.TOP);
                                g.drawString("sweaty palms in ", 10, 80, Graphics.LEFT | Graphics.TOP);
                                g.drawString("landing this plane.", 10, 100, Graphics.LEFT | Graphics.TOP);
                                g.drawString("Good Work!", 10, 120, Graphics.LEFT | Graphics.TOP);
                                g.drawString("Your Score   " + score, 10, 140, Graphics.LEFT | Graphics.TOP);
                            } else if (level == 3) {
                                g.drawString("U have become a ", 10, 40, Graphics.LEFT | Graphics.TOP);
                                g.drawString("pro at flying now,U ", 10, 60, Graphics.LEFT | Graphics.TOP);
                                g.drawString("fly planes like it's", 10, 80, Graphics.LEFT | Graphics.TOP);
                                g.drawString("UR everyday work", 10, 100, Graphics.LEFT | Graphics.TOP);
                                g.drawString("Your Score   " + score, 10, 120, Graphics.LEFT | Graphics.TOP);
                            }
                        }
                        // From ab 280 a failed final speed shows the crash text.
                        if (ab >= 280 && ((flicker6 == true && flicker7 == true) || (flicker6 == false && flicker7 == true))) {

                            g.setColor(0, 0, 0);
                            g.fillRect(0, 0, 176, 208);
                            for (int i = 0; i < 3; i++) {
                                for (int j = 0; j < 8; j++) {
                                    g.drawImage(water, 0 + i * 65, j * 29, Graphics.TOP | Graphics.LEFT);
                                }
                            }

                            g.setColor(255, 255, 255);
                            g.drawString("You crumbled and lost ", 10, 40, Graphics.LEFT | Graphics.TOP);
                            g.drawString("out to terrorism.", 10, 60, Graphics.LEFT | Graphics.TOP);
                            g.drawString("Your Score   " + score, 10, 90, Graphics.LEFT | Graphics.TOP);

                        } else if (ab >= 280 && level == 3 && flicker7 == false) {

                            g.setColor(0, 0, 0);
                            g.fillRect(0, 0, 176, 208);
                            for (int i = 0; i < 3; i++) {
                                for (int j = 0; j < 8; j++) {
                                    g.drawImage(water, 0 + i * 65, j * 29, Graphics.TOP | Graphics.LEFT);
                                }
                            }

                            g.setColor(255, 255, 255);
                            g.drawString("You succeeded in ", 10, 40, Graphics.LEFT | Graphics.TOP);
                            g.drawString("overcoming all", 10, 60, Graphics.LEFT | Graphics.TOP);
                            g.drawString("challenges and saving", 10, 80, Graphics.LEFT | Graphics.TOP);
                            g.drawString("many innocent lives.", 10, 100, Graphics.LEFT | Graphics.TOP);
                            g.drawString("Your Score   " + score, 10, 120, Graphics.LEFT | Graphics.TOP);
                        }
                        // Finishing level 3 ends the run with no lives left, so the next FIRE
                        // reaches End.
                        if (ab == 281 && level == 3 && flicker7 == false) {
                            gameend = 1;
                            life = 0;
                        }
                    }

        /**
         * Resets the per-run state for the next attempt. With lifeend false the level was finished
         * and level advances. With lifeend true the same level is replayed with score 0. messfire
         * is set again, so the briefing shows before play resumes.
         */
        public void Changelevel() {
            gameend = 0;
            setclipy = 0;
            y = 160;
            x = 90;
            bgy = 0;
            bgy1 = -208;
            bgya = 0;

            ab = 0;
            aby = 105;

            bgx = -176;
            bgx1 = 0;
            bgxa = 0;

            ctx = -176;
            ctx1 = 0;
            checkfire1 = true;
            checkfire2 = true;
            checkfire3 = true;
            checkfire4 = true;
            checkfire5 = true;
            checkfire6 = true;
            checkfire7 = true;
            flicker1 = true;
            flicker2 = true;
            flicker3 = true;
            flicker4 = true;
            flicker5 = true;
            flicker6 = true;
            flicker7 = true;
            mtr = 0;
            key = 0;
            messfire = true;

            bgys = 0;
            bgys1 = -208;
            bgysa = 0;

            k = 0;
            j = 0;
            up3 = 0;
            valueky1 = 0;
            valueky2 = 0;
            f2a = 0;
            f2b = 0;
            valuemarker2 = 0;
            valuemarker3 = 0;
            checkfirea = true;
            checkfireb = true;
            flicker = false;
            up2 = 0;
            up4 = 0;
            up6 = 0;

            i = 0;
            up1 = 0;
            mx = 0;
            str1 = "Decline at 10,000 mts";
            str2 = " ";
            str3 = " ";
            sp = 0;
            sp1 = 0;
            chk = false;
            check1 = false;
            chkcoll = false;
            thx1 = 134;
            thy1 = 208;
            thx2 = -1;
            thy2 = 208;
            ctr = -200;
            barmark1 = 0;
            barmark2 = 0;
            barmark3 = 0;
            // Example: finishing level 1 without losing a life goes to level 2, and from level 2
            // it goes to level 3.
            if ((level == 1) && !(lifeend)) {
                level = 2;

            } else if ((level == 2) && !(lifeend)) {

                level = 3;

            } else if ((level == 3) && !(lifeend)) {
                // After level 3 there is no next level, so the run ends and the next FIRE with no
                // lives calls End.
                gameend = 1;
                life = 0;
            }
            if (lifeend == true) {
                score = 0;
            }

            // Replaying level 1 after a lost life shows the instruction text again.
            if ((level == 1) && (lifeend == true)) {
                score = 0;
                playfire = true;
            }
            ob1 = null;
            ob2 = null;

            check1 = false;
            check2 = false;
            check3 = false;
            check4 = false;
            check5 = false;
            check6 = false;
            check7 = false;
            check8 = false;
            // Cleared last, after the checks above have used it, so the next level starts as a
            // normal advance.
            lifeend = false;
            ge = 0;
        }

        /**
         * Airport ground scene for the landing. It draws two horizontal copies of the grass, road
         * and sky strip (bgx and bgx1), a vehicle row on bgxa and a city skyline at a slower speed
         * (ctx and ctx1), then moves them by an amount that drops as ab grows.
         */
        public void planelandingbackground(Graphics g) {
            try {

                if (imgcar == null) {
                    imgcar = Image.createImage("/car.png");
                }
                if (cop == null) {
                    cop = Image.createImage("/cop.png");
                }
                if (cop1 == null) {
                    cop1 = Image.createImage("/cop1.png");
                }
                if (firebrigade == null) {
                    firebrigade = Image.createImage("/fire-big.png");
                }
                if (ambulance == null) {
                    ambulance = Image.createImage("/ambulance.png");
                }
                if (grass2 == null) {
                    grass2 = Image.createImage("/grass2.png");
                }
                if (grass3 == null) {
                    grass3 = Image.createImage("/grass3.png");
                }
                if (road == null) {
                    road = Image.createImage("/road.png");
                }
                if (bottomgrass == null) {
                    bottomgrass = Image.createImage("/bottom-grass.png");
                }
                if (city == null) {
                    city = Image.createImage("/city.png");
                }
                if (pad1 == null) {
                    pad1 = Image.createImage("/pad1.png");
                }
                if (pad2 == null) {
                    pad2 = Image.createImage("/pad2.png");
                }
                if (airbusstand == null) {
                    airbusstand = Image.createImage("/airbus2.png");
                }
            } catch (Exception ex) {
            }

            /*background image*/
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, 176, 208);
            // Sky tiles every 22 pixels across the width form each strip's backdrop.
            for (int f = 0; f < 176; f = f + 22) {
                g.drawImage(sky, 0 + f + bgx + bgshkx, 0 + bgshky, Graphics.TOP | Graphics.LEFT);
            }

            g.drawImage(grass3, 0 + bgx + bgshkx, 53 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3, 111 + bgx + bgshkx, 53 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3, 0 + bgx + bgshkx, 37 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3, 111 + bgx + bgshkx, 37 + bgshky, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2, 0 + bgx + bgshkx, 101 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 67 + bgx + bgshkx, 101 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 134 + bgx + bgshkx, 101 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 0 + bgx + bgshkx, 122 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 67 + bgx + bgshkx, 122 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 134 + bgx + bgshkx, 122 + bgshky, Graphics.TOP | Graphics.LEFT);

            for (int f = 0; f <= 176; f = f + 72) {
                g.drawImage(road, 0 + f + bgx + bgshkx, 143 + bgshky, Graphics.TOP | Graphics.LEFT);
            }
            g.drawImage(bottomgrass, 0 + bgx + bgshkx, 171 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bottomgrass, 103 + bgx + bgshkx, 171 + bgshky, Graphics.TOP | Graphics.LEFT);

            for (int f = 0; f < 176; f = f + 22) {
                g.drawImage(sky, 0 + f + bgx1 + bgshkx, 0, Graphics.TOP | Graphics.LEFT);
            }
            g.drawImage(sky, 0 + bgx1 + bgshkx, 0, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass3, 0 + bgx1 + bgshkx, 53 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3, 111 + bgx1 + bgshkx, 53 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3, 0 + bgx1 + bgshkx, 37 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass3, 111 + bgx1 + bgshkx, 37 + bgshky, Graphics.TOP | Graphics.LEFT);

            g.drawImage(grass2, 0 + bgx1 + bgshkx, 101 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 67 + bgx1 + bgshkx, 101 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 134 + bgx1 + bgshkx, 101 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 0 + bgx1 + bgshkx, 122 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 67 + bgx1 + bgshkx, 122 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(grass2, 134 + bgx1 + bgshkx, 122 + bgshky, Graphics.TOP | Graphics.LEFT);

            for (int f = 0; f <= 176; f = f + 72) {
                g.drawImage(road, 0 + f + bgx1 + bgshkx, 143 + bgshky, Graphics.TOP | Graphics.LEFT);
            }

             g.drawImage(bottomgrass, 0 + bgx1 + bgshkx, 171 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bottomgrass, 103 + bgx1 + bgshkx, 171 + bgshky, Graphics.TOP | Graphics.LEFT);

            g.drawImage(pad1, 0 + bgx, 70 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(pad2, 41 + bgx, 70 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(pad2, 82 + bgx, 70   + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(pad2, 123 + bgx, 70   + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(airbusstand, 20 + bgx, 80 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(airbusstand, 100 + bgx, 80 + bgshky, Graphics.TOP | Graphics.LEFT);
          
             // Vehicles start at negative x and scroll in as bgxa grows. bgxa returns to 0 at 600,
             // so the row repeats.
             g.drawImage(cop1, 121+bgxa, 175+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(firebrigade, 100+bgxa, 186+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(firebrigade, 82+bgxa, 185+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(imgcar, 13+bgxa, 188+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(cop,-73+bgxa, 181+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(imgcar, -168+bgxa, 186+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(firebrigade, -209+bgxa, 182+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(firebrigade, -221+bgxa, 182+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(cop, -220+bgxa, 129+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ambulance, -290+bgxa, 178+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ambulance, -331+bgxa, 185+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(imgcar, -325+bgxa, 123+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(cop1, -367+bgxa, 125+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(imgcar, -411+bgxa, 186+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(cop1, -468+bgxa, 182+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(firebrigade, -538+bgxa, 180+bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(cop, -559+bgxa, 180+bgshky, Graphics.TOP | Graphics.LEFT);

            // scrolling slows down in steps as ab grows
            if ((ab <= 42)&&gameend==0) {
               
                // Until ab 42 the ground moves 15 pixels a frame and the city 4. Later bands slow
                // to 12, 8, 4 and 1 as the plane rolls out. The city stops in the last band.
                bgx = bgx + 15;
                bgx1 = bgx1 + 15;
                ctx = ctx + 4;
                ctx1 = ctx1 + 4;
                bgxa = bgxa + 15;
                
            }
            if ((ab >= 42) && (ab <= 200)&&gameend==0) {
               
                bgx = bgx + 12;
                bgx1 = bgx1 + 12;
                ctx = ctx + 3;
                ctx1 = ctx1 + 3;
                bgxa = bgxa + 12;
               
            } else if ((ab >= 200) && (ab <= 232)&&gameend==0) {
               
                bgx = bgx + 8;
                bgx1 = bgx1 + 8;
                ctx = ctx + 2;
                ctx1 = ctx1 + 2;
                bgxa = bgxa + 8;
            } else if ((ab >= 232) && (ab <= 272)&&gameend==0) {
               
                bgx = bgx + 4;
                bgx1 = bgx1 + 4;
                ctx = ctx + 1;
                ctx1 = ctx1 + 1;
                bgxa = bgxa + 4;
            } else if ((ab >= 272) && (ab <= 282)&&gameend==0) {
               
                bgx = bgx + 1;
                bgx1 = bgx1 + 1;

                bgxa = bgxa + 1;

            }


            // A strip that has scrolled off the right is placed just left of the other. For
            // example, bgx 176 with bgx1 0 becomes -176.
            if (bgx >= 176) {
                bgx = 0 - 176 + bgx1;

            } else if (bgx1 >= 176) {
                bgx1 = 0 - 176 + bgx;
            }
            if (ctx >= 176) {
                ctx = 0 - 176 + ctx1;
            } else if (ctx1 >= 176) {
                ctx1 = 0 - 176 + ctx;
            }
            if (bgxa >= 600) {
                bgxa = 0;
            }



            g.drawImage(city, 0 + ctx, 7 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(city, 0 + ctx1, 7 + bgshky, Graphics.TOP | Graphics.LEFT);


        }

        /**
         * nextInt can be negative and % keeps the sign, so the result lies in -(limit-1)..limit-1.
         * Callers take Math.abs: random(2) gives -1, 0 or 1, which become 0 or 1. A limit of 0
         * would throw ArithmeticException.
         */
        public int random(int limit) {
            return generator.nextInt()%limit;
        }

        /**
         * True where the two rectangles, each given by its top left corner, width and height,
         * overlap.
         */
        public boolean collided(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
            // The comparisons are strict, so boxes that only share an edge do not collide: x1 0
            // with w1 10 does not overlap x2 10.
            return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
        }

        /**
         * Shows the message popup with str and the lines str2 and str3, typed out by sp. Type 1 is
         * the failure popup, which slides in from x by sp1 and shakes with the scene.
         */
        public void shwpup(int x, int y, int w, int h, Image img, int type, String str, Graphics g) {
            // Restores the full clip so the popup is not cut by a narrower clip left by earlier
            // drawing.
            g.setClip(0, 0, w, h);
            if (type == 1) {
                // x and y here are the parameters, which hide the plane position fields. Example
                // of the slide: starting at -100 and moving 10 a frame, the popup reaches x 32 on
                // its fifteenth frame and stays there.
                x = Math.min(x + sp1, 32) + bgshkx;
                y = y + bgshky;
                sp1 = sp1 + 10;
            }
            // One more character of each row shows per call. A row whose length is below sp is
            // drawn whole.
            sp++;
            if (img != null) {
                g.drawImage(img, x, y, Graphics.TOP | Graphics.LEFT);
            } else {
                g.setColor(0, 0, 128);
                g.fillRect(x, y, 144, 64);
            }
            g.setColor(255, 255, 255);
            String lines[] = {str, str2, str3};
            for (int l = 0; l < lines.length; l++) {
                g.drawString(lines[l].substring(0, Math.min(sp, lines[l].length())), x + 2, y + 4 + l * 20, Graphics.TOP | Graphics.LEFT);
            }
        }

        /**
         * Game keys. On the briefing DOWN/8 and UP/2 scroll and FIRE/5 goes on; in flight LEFT/4,
         * RIGHT/6 and UP/2 set key for Car and FIRE/5 locks the meter that mtr shows, or goes on
         * after a crash or a landing. The back keys pause; the key that ends the PAUSED band does
         * nothing else.
         */
        public void keyPressed(int keyCode) {
            int action = getGameAction(keyCode);
            // FIRE and the 5 key act the same. The same applies to UP and 2 below.
            boolean fire = action == FIRE || keyCode == KEY_NUM5;
            boolean up = action == UP || keyCode == KEY_NUM2;
            // While paused, the key only unpauses. This stops the first press after a return from
            // doing something else.
            if (owner.checkPause) {
                owner.checkPause = false;
            } else if (keyCode == -22 || keyCode == 22 || keyCode == KEY_POUND) {
                game = 1;
                screen = 15;
                owner.display.setCurrent(owner.intro);
            } else if (owner.messfire || (owner.level == 1 && owner.playfire)) {
                // Picks the Vector on screen, in the same order that missionmessage chooses it.
                Vector parts = !owner.messfire ? owner.playmission : owner.level == 1 ? owner.mission1
                        : owner.level == 2 ? owner.mission2 : owner.mission3;
                if (action == DOWN || keyCode == KEY_NUM8) {
                    movedown(parts, 7);
                } else if (up && owner.setclipy < 0) {
                    owner.setclipy += 20;
                } else if (fire) {
                    owner.setclipy = 0;
                    if (owner.messfire) owner.messfire = false;
                    else owner.playfire = false;
                }
            } else if (action == LEFT || keyCode == KEY_NUM4) {
                owner.key = 3;
            } else if (action == RIGHT || keyCode == KEY_NUM6) {
                owner.key = 2;
            } else if (up) {
                owner.key = 1;
            } else if (fire && gameend == 1 && (owner.ge >= 18 || owner.life == 0)) {
                owner.life--;
                if (owner.life > 0) {
                    owner.lifeend = true;
                    Changelevel();
                } else {
                    End();
                }
            } else if (fire && gameend == 0 && owner.ab == 282) {
                Changelevel();
            } else if (fire) {
                lock();
            }
        }

        /**
         * Any release stops steering, even the release of a key that did not set key.
         */
        public void keyReleased(int keyCode) {
            owner.key = 0;
        }

        /**
         * Locks the meter that mtr shows. A lock on the mark clears its flicker and scores; a miss
         * leaves the plane out of control.
         */
        private void lock() {
            // Each meter lock is one-shot through its checkfire flag, and its flicker flag records
            // whether it missed. Worked example: a pressure marker at y 120 against a target at
            // 122 differs by 2, within the 3-pixel limit, so it hits and scores 100.
            boolean missed;
            if (owner.mtr == 1 && owner.checkfire1) {
                owner.checkfire1 = false;
                missed = owner.flicker1 = Math.abs(owner.valuepmy - owner.valuemarker1) > 3;
            } else if (owner.mtr == 2 && owner.checkfire2) {
                owner.checkfire2 = false;
                // Needle meters compare angles in degrees and allow a difference of up to 10.
                missed = owner.flicker2 = Math.abs(owner.thetavalue - owner.recthetavalue) > 10;
            } else if (owner.mtr == 3 && owner.checkfire3) {
                owner.checkfire3 = false;
                // On the altitude pair the first press locks the left marker and the second press
                // locks the right marker.
                missed = owner.flicker3 = Math.abs(owner.valueky1 - owner.valuemarker2) > 3;
            } else if (owner.mtr == 3 && owner.checkfire4) {
                owner.checkfire4 = false;
                missed = owner.flicker4 = Math.abs(owner.valueky2 - owner.valuemarker3) > 3;
            } else if (owner.mtr == 4 && owner.checkfire5) {
                owner.checkfire5 = false;
                missed = owner.flicker5 = Math.abs(owner.thetavalue - owner.recthetavalue) > 10;
            } else if (owner.mtr == 5 && owner.checkfire6) {
                owner.checkfire6 = false;
                // Deploying the gear is always a hit.
                missed = owner.flicker6 = false;
            } else if (owner.mtr == 6 && owner.checkfire7) {
                owner.checkfire7 = false;
                missed = owner.flicker7 = Math.abs(owner.thetavalue - owner.recthetavalue) > 10;
            } else {
                return;
            }
            // Seven locks per level allow at most 700 points a level.
            if (!missed) score += 100;
        }

		/**
		 * Draws the water backdrop and the current briefing, one line per 20-pixel row from y 40,
		 * shifted by setclipy and clipped to the band from y 39 down to 24 pixels above the bottom
		 * edge. It then adds the scroll arrows.
		 */
		public void missionmessage(Graphics g)
		{
			// livek is reset on every frame because the loops below use it as their line counter.
			livek = 0;
			for(int z=0;z<3;z++)
			{
				for(int q=0;q<8;q++)
				{
					g.drawImage(water, 0+z*65,q*29,Graphics.TOP | Graphics.LEFT);
				}
			}
			if(level == 1 && messfire)
			{
				while(livek < mission1.size())
				{
					g.setColor(255,255,255);
					g.setClip(0,39,EmergencyLanding_M2.w,EmergencyLanding_M2.h-63);
					g.drawString((String)mission1.elementAt(livek),6,(3+livek)*20+setclipy-20,Graphics.TOP | Graphics.LEFT);
					livek++;
					g.setClip(0,0,EmergencyLanding_M2.w,EmergencyLanding_M2.h);
				}
				updown(g,mission1,7);
				downup(g,mission1,7);
			}
			else if(level == 1 && !messfire)
			{
				while(livek < playmission.size())
				{
					g.setColor(255,255,255);
					g.setClip(0,39,EmergencyLanding_M2.w,EmergencyLanding_M2.h-63);
					g.drawString((String)playmission.elementAt(livek),6,(3+livek)*20+setclipy-20,Graphics.TOP | Graphics.LEFT);
					livek++;
					g.setClip(0,0,EmergencyLanding_M2.w,EmergencyLanding_M2.h);
				}
				updown(g,playmission,7);
				downup(g,playmission,7);
			}
			else if(level == 2)
			{
				while(livek < mission2.size())
				{
					g.setColor(255,255,255);
					g.setClip(0,39,EmergencyLanding_M2.w,EmergencyLanding_M2.h-63);
					g.drawString((String)mission2.elementAt(livek),6,(3+livek)*20+setclipy-20,Graphics.TOP | Graphics.LEFT);
					livek++;
					g.setClip(0,0,EmergencyLanding_M2.w,EmergencyLanding_M2.h);
				}
				updown(g,mission2,7);
				downup(g,mission2,7);
			}
			else if(level == 3)
			{
				while(livek < mission3.size())
				{
					g.setColor(255,255,255);
					g.setClip(0,39,EmergencyLanding_M2.w,EmergencyLanding_M2.h-63);
					g.drawString((String)mission3.elementAt(livek),6,(3+livek)*20+setclipy-20,Graphics.TOP | Graphics.LEFT);
					livek++;
					g.setClip(0,0,EmergencyLanding_M2.w,EmergencyLanding_M2.h);
				}
				updown(g,mission3,7);
				downup(g,mission3,7);
			}	
		}
		
		// Breaks the text at spaces into lines of roughly 28 characters.
		public Vector lineMaker(String msg,int n)
		{
			// The first break is looked for at or before index n. Each later one starts 28
			// characters after the previous line's start. Example with n 24: if character 24 is
			// not a space but character 20 is, the first line is characters 0..19.
			Vector lines =new Vector();    
			int k=n;
			int i=0;
			while(k<msg.length())
			{
				// The search walks left from the probe to a space, so each line ends on a word
				// boundary and the space is dropped.
				while(msg.charAt(k)!=' ')
					k--;
				lines.addElement(msg.substring(i,k));
				i=k+1;
				k=i+27+1;
			}
			// The remainder, which may be empty, always becomes the last line.
			lines.addElement(msg.substring(i,msg.length()));
			return lines;
		}

		/**
		 * Altitude meter with two bars. Each has a magenta marker moving up and down and a black
		 * target line. A target line stays still only if the lock before it hit: the windometer
		 * for the left bar and the left bar for the right bar. Locked bars freeze where they
		 * stopped.
		 */
		public void altitudemeter(int smx, int smy, int smr, int tox1, int toy1, int recl, int recw, int smls, int valuemarker2, int valuemarker3, Graphics g)
		{
			try
			{
				if(altitude == null)
					altitude = Image.createImage("/altitude.png");
			}
			catch(Exception e)
			{
			}

			// The meter image rises 5 pixels a frame until it stands 63 or more pixels above the
			// bottom edge, and only then do the markers appear.
			if(mtr==3 && up3<=63)
			{
				g.drawImage(altitude,131,208-up3,Graphics.TOP | Graphics.LEFT);
				up3 = up3+5;
			}
			else
			{
				g.drawImage(altitude,131,208-up3,Graphics.TOP | Graphics.LEFT);
				if(checkfire3)
				{
					// k runs through 0..2·recl. The first half moves the marker down from toy1+1,
					// and the second half moves it back up. k then restarts at 0.
					if(k<=recl) 
					{
						g.setColor(255,0,255);
						g.fillRect(smx+1, toy1+1+k, recw-1, smls);
						valueky1 = toy1+1+k;
					}
					else if(k>recl && k<=2*recl)
					{
						g.setColor(255,0,255);
						g.fillRect(smx+1, toy1+2*recl+recw-k, recw-1, smls);
						valueky1 = toy1+2*recl+recw-k;
					}
					else if(k>=2*recl) 
					{
						k=0;
					}
					// The marker steps 4, 5 or 6 pixels a frame by level and stops when the run
					// ends.
					if(level == 1 && gameend == 0)
						k+=4;
					else if(level == 2 && gameend == 0)
						k+=5;
					else if(level == 3 && gameend == 0)
						k+=6;

					// While the windometer is still unlocked, the left target counts as out of
					// control and moves.
					if(checkfire2) flicker2 = true;
					if(!flicker2)
					{
						g.setColor(0,0,0);				
						g.fillRect(smx+1, valuemarker2, recw-1, smls);
						// The parameter hides the field of the same name, so the qualified name is
						// needed for lock to see the stored target.
						EmergencyLanding_M2.this.valuemarker2 = valuemarker2;
					}
					else if(flicker2)
					{
						if(f2a<=recl)
						{
							g.setColor(0,0,0);
							g.fillRect(smx+1, toy1+1+f2a, recw-1, smls);
							EmergencyLanding_M2.this.valuemarker2 = (toy1+1+f2a);
						}
						else if(f2a>recl && f2a<=2*recl)
						{
							g.setColor(0,0,0);
							g.fillRect(smx+1, toy1+2*recl+recw-f2a, recw-1, smls);
							EmergencyLanding_M2.this.valuemarker2 = (toy1+2*recl+recw-f2a);
						}
						else if(f2a>=2*recl) 
						{
							f2a=0;
						}

						// The moving target steps 2 pixels faster than the marker on each level.
						if(level == 1 && gameend == 0)
							f2a += 6;
						else if(level == 2 && gameend == 0)
							f2a += 7;
						else if(level == 3 && gameend == 0)
							f2a += 8;
					}
				}
				else if(!checkfire3)
				{
					g.setColor(255,0,255);
					g.fillRect(smx+1, valueky1, recw-1, smls);
					g.setColor(0,0,0);				
					g.fillRect(smx+1, EmergencyLanding_M2.this.valuemarker2, recw-1, smls);
				}

				// Until the left marker is locked, the right target moves. After that, it moves
				// only if the left lock missed.
				if(checkfire3) flicker3 = true;
				if(checkfire4)
				{
					// j walks down from recl through -recl. Positive j puts the marker at
					// toy1+1+j, and negative j mirrors it to toy1-j. The marker rises to the top
					// at j 0 and falls again, and then j is set back to recl.
					if(j<=recl && j>=0) 
					{
						g.setColor(255,0,255);
						g.fillRect(smx+35, toy1+1+j, recw-1, smls);
						valueky2 = (toy1+1+j);
					}
					else if(j<0)
					{
						g.setColor(255,0,255);
						g.fillRect(smx+35, (toy1-j), recw-1, smls);
						valueky2 = (toy1-j);
					}
					if(j<=-recl) 
					{
						j=recl;
					}

					if(level == 1 && gameend == 0)
						j=j-4;
					else if(level == 2 && gameend == 0)
						j=j-5;
					else if(level == 3 && gameend == 0)
						j=j-6;

					if(!flicker3)
					{
						g.setColor(0,0,0);				
						g.fillRect(smx+35, valuemarker3, recw-1, smls);
						EmergencyLanding_M2.this.valuemarker3 = valuemarker3;
					}
					else if(flicker3)
					{
						if(f2b<=recl)
						{
							g.setColor(0,0,0);
							g.fillRect(smx+35, toy1+1+f2b, recw-1, smls);
							EmergencyLanding_M2.this.valuemarker3 = (toy1+1+f2b);
						}
						else if(f2b>recl && f2b<=2*recl)
						{
							g.setColor(0,0,0);
							g.fillRect(smx+35, toy1+2*recl-f2b, recw-1, smls);
							EmergencyLanding_M2.this.valuemarker3 = (toy1+2*recl-f2b);
						}
						else if(f2b>=2*recl) 
						{
							f2b=0;
						}
						if(level == 1 && gameend == 0)
							f2b += 7;
						else if(level == 2 && gameend == 0)
							f2b += 8;
						else if(level == 3 && gameend == 0)
							f2b += 9;
					}
				}
				else if(!checkfire4)
				{
					g.setColor(255,0,255);
					g.fillRect(smx+35, valueky2, recw-1, smls);
					g.setColor(0,0,0);				
					g.fillRect(smx+35, EmergencyLanding_M2.this.valuemarker3, recw-1, smls);
				}
			}
		}

		/**
		 * Needle meter used as the windometer (mtr 2) and the speedometer (mtr 4 and 6). The
		 * needle sweeps 0 to 180 and back about the pivot, and a 6-pixel square marks the target
		 * angle. The square moves only if the lock before this meter missed, and locking freezes
		 * the needle where it stood.
		 */
		public void speedmeter(int smx,int smy,int smlsx,int smlsy,int recl,int smrtheta,Graphics g)
		{
			try
			{
				if(windmeter == null)
					windmeter = Image.createImage("/windometer.png");
				if(smeter == null)
					smeter = Image.createImage("/speedometer.png");
			}
			catch(Exception e)
			{
			}

			// Each of the three meters slides in separately, 5 pixels a frame, until it stands 50
			// pixels above the bottom edge.
			if(mtr==2 && up2<=50)
			{
				g.drawImage(windmeter,86,208-up2,Graphics.TOP | Graphics.LEFT);
				up2 = up2+5;
			}
			else if(mtr==4 && up4<=50)
			{
				g.drawImage(smeter,86,208-up4,Graphics.TOP | Graphics.LEFT);
				up4 = up4+5;
			}
			else if(mtr==6 && up6<=50)
			{
				g.drawImage(smeter,86,208-up6,Graphics.TOP | Graphics.LEFT);
				up6 = up6+5;
			}
			else
			{
				if(mtr==2)
				{
					g.drawImage(windmeter,86,158,Graphics.TOP | Graphics.LEFT);
					// Each meter copies the flags of the lock before it (flicker and checkfirea)
					// and its own lock flag (checkfireb). The same code below then serves all
					// three meters.
					flicker = flicker1;
					checkfirea = checkfire1;
					checkfireb = checkfire2;
				}
				else if(mtr==4)
				{
					g.drawImage(smeter,86,158,Graphics.TOP | Graphics.LEFT);
					flicker = flicker4;
					checkfirea = checkfire4;
					checkfireb = checkfire5;
				}
				else if(mtr==6)
				{
					g.drawImage(smeter,86,158,Graphics.TOP | Graphics.LEFT);
					flicker = flicker5;
					checkfirea = checkfire5;
					checkfireb = checkfire7;
				}

				// The colour shows the earlier lock's result: red after a hit and yellow after a
				// miss.
				if(!flicker) g.setColor(255,0,0);
				else g.setColor(255,255,0);
				// An earlier lock that never happened counts as a miss, so the target moves.
				if(checkfirea) flicker = true;
				if(checkfireb)
				{
					// The line is drawn 10 pixels lower than the tip that was computed, and the
					// square 5 pixels lower.
					g.drawLine(smx, smy, thx2, thy2+10);
					g.fillRect(recthx2,recthy2+5,6,6);
				}
				else if(!checkfireb)
				{
					g.drawLine(smx, smy, thx2value, thy2value+10);
					g.fillRect(recthx2,recthy2+5,6,6);
				}
				g.setColor(255,0,0);
				// smlsx: needle step per frame, smlsy: marker step per frame
				if(level == 1 && mtr == 2)
				{
					smlsx = 7;
					smlsy = 9;
				}
				else if(level == 2 && mtr == 2)
				{
					smlsx = 8;
					smlsy = 10;
				}
				else if(level == 3 && mtr == 2)
				{
					smlsx = 9;
					smlsy = 11;
				}

				if(level == 1 && mtr == 4)
				{
					smlsx = 7;
					smlsy = 10;
				}
				else if(level == 2 && mtr == 4)
				{
					smlsx = 8;
					smlsy = 11;
				}
				else if(level == 3 && mtr == 4)
				{
					smlsx = 9;
					smlsy = 12;
				}

				if(level == 1 && mtr == 6)
				{
					smlsx = 7;
					smlsy = 11;
				}
				else if(level == 2 && mtr == 6)
				{
					smlsx = 8;
					smlsy = 12;
				}
				else if(level == 3 && mtr == 6)
				{
					smlsx = 9;
					smlsy = 13;
				}

				if(checkfireb)
				{
					// The needle rises through theta to 180, then falls through theta1 from 180.
					// theta goes back to 0 when theta1 reaches 0. Example at pivot 134,208, radius
					// 50 and 90 degrees: the tip is at about 134,158.
					if(theta<180 && gameend == 0)
					{
						thx2 = (smx+(recl * angval[1][theta])/1000);
						thy2 = (smy-(recl*angval[0][theta])/1000);
						theta1 = 180;	
						angle = theta;
						theta = theta+smlsx;
						thetavalue = angle;
					}
					else if(theta >= 180 && theta1> 0 && gameend == 0)
					{
						thx2 = (smx+(recl * angval[1][theta1])/1000);
						thy2 = (smy-(recl*angval[0][theta1])/1000);
						angle = theta1;
						theta1 = theta1-smlsx;
						thetavalue = angle;
					}
					else if(theta1 <= 0) 
					{
						theta=0;
					}

					// Kept so the needle stays frozen at this point once the meter is locked.
					thx2value = thx2;
					thy2value = thy2;

					if(flicker)
					{
						if(rectheta<180 && gameend == 0)
						{
							recthx2 = (smx+(recl * angval[1][rectheta])/1000);
							recthy2 = (smy-(recl*angval[0][rectheta])/1000);
							rectheta1 = 180;	
							angle = rectheta;
							rectheta = rectheta+smlsy;
							recthetavalue = angle;
						}
						else if(rectheta >= 180 && rectheta1> 0 && gameend == 0)
						{
							recthx2 = (smx+(recl * angval[1][rectheta1])/1000);
							recthy2 = (smy-(recl*angval[0][rectheta1])/1000);
							angle = rectheta1;
							rectheta1 = rectheta1-smlsy;
							recthetavalue = angle;
						}
						else if(rectheta1 <= 0) 
						{
							rectheta=0;
						}
					}
					else if(!flicker)
					{
						if(gameend == 0)
						{
							// A target in control is shown at rectheta for this frame, and
							// rectheta is then set to smrtheta. From the next frame on, the square
							// sits at the requested angle.
							recthx2 = (smx+(recl * angval[1][rectheta])/1000);
							recthy2 = (smy-(recl*angval[0][rectheta])/1000);
							angle = rectheta;
							rectheta = smrtheta;
							recthetavalue = angle;
						}
					}
					recthx2value = recthx2;
					recthy2value = recthy2;
				}
			}
		}

		/**
		 * Vertical pressure bar with a magenta marker running down and back up and a fixed 3-pixel
		 * black target line at valuemarker1. Locking freezes the marker where it stood. Before any
		 * of this, the bar slides in from the right edge.
		 */
		public void pressuremeter(int pmx,int pmy,int pmlsx,int pmlsy,int recl,int valuemarker1,Graphics g)
		{
			try
			{
				if(imgbar == null)
					imgbar = Image.createImage("/imgbar.png");
			}
			catch(Exception e)
			{
			}
			// The bar moves 5 pixels left a frame until it has moved more than 28 pixels, and then
			// stays fixed at x 147.
			if(up1<=28)
			{
				g.drawImage(imgbar,176-up1,81,Graphics.TOP | Graphics.LEFT);
				up1 = up1+5;
			}
			else
			{
				g.drawImage(imgbar,147,81,Graphics.TOP | Graphics.LEFT);
				g.setColor(0,0,0);
				g.drawRect(pmx+15, pmy, pmlsx, pmlsy);
				g.setColor(255,255,255);
				g.fillRect(pmx+14, pmy+1, pmlsx, pmlsy-1);
				if(checkfire1)
				{
					// i covers 0..2·(pmlsy-recl). With 93 and 3 that is 0..180: the marker moves
					// down for i up to 90, then back up, then i restarts. Level 1 steps 7, so a
					// cycle takes about 26 frames.
					if(i<=(pmlsy-recl))
					{
						g.setColor(255,0,255);
						g.fillRect(pmx+14, pmy+i, pmlsx, recl);
						valuepmy = (pmy+i);
					}
					else if(i>(pmlsy-recl) && i<=(2*pmlsy-2*recl))
					{
						g.setColor(255,0,255);
						g.fillRect(pmx+14, 2*pmlsy-2*recl+pmy-i, pmlsx, recl);
						valuepmy = (2*pmlsy-2*recl+pmy-i);
					}
					else if(i>=(2*pmlsy-2*recl)) 
					{
						i=0;
					}
					if(level == 1 && gameend == 0)
						i+=7;
					else if(level == 2 && gameend == 0)
						i+=10;
					else if(level == 3 && gameend == 0)
						i+=11;
				}
				else if(!checkfire1)
				{
					g.setColor(255,0,255);
					g.fillRect(pmx+14, valuepmy, pmlsx, recl);
				}	
			
				g.setColor(0,0,0);				
				g.fillRect(pmx+14, valuemarker1, pmlsx, 3);
				// The parameter hides the field, so the qualified name is needed for lock to
				// compare against this target.
				EmergencyLanding_M2.this.valuemarker1 = valuemarker1;
			}
		}
    }

    /**
     * The player's plane, drawn with imagecar at x, y; moving left or right changes x, and paint
     * keeps x within 6..130 after the frame.
     */
    class Car {

        /**
         * The image's size, read once. paint uses it for the two collision strips.
         */
        int carwid, carhgt;

        /**
         * If plane.png fails to load, carwid and carhgt stay 0, and the collision strips that use
         * them become empty.
         */
        Car() {
            try {
                if (imagecar == null) imagecar = Image.createImage("/plane.png");
                carwid = imagecar.getWidth();
                carhgt = imagecar.getHeight();
            } catch (Exception e) {
                System.out.println("AT Car " + e);
            }
        }

        /**
         * Moves 6 pixels a frame while held. paint clamps x after the draw.
         */
        void moveright(Graphics g) {
            x = x + 6;
            nomovement(g);
        }

        void moveleft(Graphics g) {
            x = x - 6;
            nomovement(g);
        }

        /**
         * UP draws the plane without moving it.
         */
        void moveforward(Graphics g) {
            nomovement(g);
        }

        void nomovement(Graphics g) {
            g.drawImage(imagecar, x, y, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * A fighter jet falling toward the plane, drawn with antiplane1 or antiplane2 by its type.
     */
    class Obstacle {

        /**
         * Top-left corner. paint moves oy down each frame and reads both values for the collision
         * boxes.
         */
        int ox, oy;
        private final byte type;

        Obstacle(byte type, int ox, int oy) {
            this.type = type;
            this.ox = ox;
            this.oy = oy;
        }

        void obstaclepaint(Graphics g) {
            try {
                if (antiplane1 == null) antiplane1 = Image.createImage("/antiplane1.png");
                if (antiplane2 == null) antiplane2 = Image.createImage("/antiplane2.png");
            } catch (Exception e) {
                System.out.println("AT Obstacle " + e);
            }
            // Type 1 uses the first image, and any other type uses the second.
            g.drawImage(type == 1 ? antiplane1 : antiplane2, ox, oy, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Name entry form shown after a game when a score is to be recorded or submitted. OK with a
     * non-empty name stores and saves the score and then branches on yes. Cancel returns to the
     * menu without saving.
     */
    static class Entername extends Form implements CommandListener {

        private final EmergencyLanding_M2 owner;
        private Command cmOK;
        private Command cmCancel;

        Entername(EmergencyLanding_M2 owner) {
            super("Enter Your Name");
            this.owner = owner;
            cmOK = new Command("OK", Command.SCREEN, 1);
            cmCancel = new Command("Cancel", Command.CANCEL, 1);
            // Each new Entername replaces the shared TextField, and the 7 limits names to seven
            // characters.
            owner.name = new TextField("Your name:", "", 7, TextField.ANY);
            this.addCommand(cmOK);

            this.addCommand(cmCancel);
            this.append(owner.name);
            this.setCommandListener(this);

        }

        public void commandAction(Command c, Displayable d) {
            if (c == cmOK) {
                // An empty name is ignored and the form stays open.
                if (owner.name.getString().length() != 0) {
                    owner.name1 = owner.name.getString();
                    // The new score goes into scratch slot 5 and Sorting moves it into place. A
                    // score below all five shown slots stays in slot 5 and is not displayed.
                    owner.scr[5] = EmergencyLanding_M2.score;
                    owner.str[5] = owner.name1;
                    owner.Sorting();
                    // Same layout restartGame reads but without the '_' level part. With default
                    // slots it reads A@0/B*0~C^0(D)0!E#0%F&0.
                    owner.store = owner.str[0] + "@" + owner.scr[0] + "/" + owner.str[1] + "*" + owner.scr[1] + "~" + owner.str[2] + "^" + owner.scr[2] + "(" + owner.str[3] + ")" + owner.scr[3] + "!" + owner.str[4] + "#" + owner.scr[4] + "%" + owner.str[5] + "&" + owner.scr[5];
                    SaveGame.saveGame(owner.store);
                    gamePaint = 0;
                    // Marks the run as over, so the menu offers Play Again.
                    gameend=1;
                    
                    if (owner.yes == true) {
                        owner.subPts = new SubmitPoints(owner);
                        owner.subPts.setData(EmergencyLanding_M2.score, owner.name1);
                        EmergencyLanding_M2.screen = 11;
                        owner.display.setCurrent(owner.subPts);
                    } else {
                        EmergencyLanding_M2.screen = 2;
                        owner.display.setCurrent(owner.intro);
                    }
                }
            } else if (c == cmCancel) {
                EmergencyLanding_M2.screen = 2;
                owner.display.setCurrent(owner.intro);
            }
        }
    }

	   /**
	    * Menu and screen key handler. The static field screen selects the current screen, dn indexes
	    * menu, and dn1 indexes menu1. Each key reads or changes the shared state of owner.
	    */
	public static class Intro extends Canvas
	{
		/**
		 * Shared MIDlet state. Screen changes are made through the static fields, and each repaint
		 * draws the matching case.
		 */
		private final EmergencyLanding_M2 owner;
		
		public Intro(EmergencyLanding_M2 owner) {
			this.owner = owner;
		}
		
		public void paint(Graphics g)
		{
			// The water tile and the arrows are used by most cases, so they are loaded at the top
			// of every paint if missing.
			try { if(owner.water==null)	owner.water=Image.createImage("/water.png"); if(owner.downarrow==null)	owner.downarrow=Image.createImage("/downarrow.png"); if(owner.downarrow_180==null)	owner.downarrow_180=Image.createImage("/downarrow_180.png"); } catch(Exception e){System.out.println("AT water");}
			switch(screen)
			{
				case 0: // loading screen
					count++;
					try { if(owner.loading==null)	owner.loading=Image.createImage("/loading.png"); } catch(Exception e){System.out.println("AT 384");}
					g.drawImage(owner.loading,0,0,g.TOP|g.LEFT);
					g.setColor(0,0,0);
					g.fillRect(39,192,count*5,8);
					// The bar grows 5 pixels a frame from x=39, so after 21 frames it is 105
					// pixels wide; the trig tables are built once, on the same frame that moves
					// screen to the intro screen.
					if(count>20)
					{
						screen=1; count=0;
						// precompute cosine and sine tables scaled by 1000
						for(int i=0;i<=360;i++){
							// Row 1 is built from -i. Cosine is even, so the stored value equals
							// cos i.
							owner.f2=owner.f1.Int(owner.f1.cos(owner.f1.toRadians(new Float(-i))).Mul(1000));
							owner.angval[1][i]=Integer.parseInt(owner.f2.toString());
						}
						for(int i=0;i<=360;i++){		
							owner.f2=owner.f1.Int(owner.f1.sin(owner.f1.toRadians(new Float(i))).Mul(1000));
							owner.angval[0][i]=Integer.parseInt(owner.f2.toString());
						}
					}
					break;
					
				case 1: // intro screen

					count++;
					owner.loading=null;
					try { if(owner.introimg==null)		owner.introimg=Image.createImage("/intro.png"); if(owner.nameblink==null)	owner.nameblink=Image.createImage("/emerjancy.png"); } catch(Exception e){System.out.println("AT 436");}
					g.drawImage(owner.introimg,0,0,g.TOP|g.LEFT);
					// count runs 1..11 and then wraps, so the prompt text shows when count is 5 or
					// 10 and the title image shows on the other frames.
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
					// The first entry's label follows the run state. KeyFire still sends entry 0
					// to mission select either way.
					if(game==1 && gameend==0) owner.menu[0]="Continue2play";
					if(gameend==1 && game==0) owner.menu[0]="Play Again";
				
					g.setClip(0,0, w, h);
					
					// Only the selected entry is drawn, centered between the two arrows.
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

					for(int i = 0; i < 3; i++)
					{
						for(int j = 0; j < 8; j++)
						{
							g.drawImage(owner.water, i*65, j*29, g.TOP|g.LEFT);
						}
					}
					
					g.setColor(255,255,255);
					g.drawString("Load Game",w/2, 5, Graphics.TOP | Graphics.HCENTER);

					// All three missions are listed, but the UP and DOWN keys limit curr to
					// 1..levelget.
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
					// The title images are released on the description screen. Case 2 reloads them
					// if the player goes back.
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
					if(owner.line!=owner.game2play.length-1) g.drawImage(owner.downarrow, w/2, (h-30), Graphics.TOP | Graphics.HCENTER);
					g.setColor(255, 255, 255);
					g.drawString("Game2play", w/2, 5, Graphics.TOP | Graphics.HCENTER);
					g.drawString("\u00a9 Bluefin Studio", w/2, h-20, Graphics.TOP | Graphics.HCENTER);
					// A text band from y 40, 121 pixels tall, holds about six rows of 20 pixels.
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

						// The loop stops one short of the arrays, so scratch slot 5 is never
						// listed.
						for(int i=0;i<owner.scr.length-1;i++)
					{	
							g.drawString(""+owner.str[i],20,i*20+50,g.TOP|g.LEFT);
							g.drawString(""+owner.scr[i],110,i*20+50,g.TOP|g.LEFT);
					}
	
					g.setColor(255, 255, 255);
					g.drawString("\u00a9 Bluefin Studio", w/2, h-20, Graphics.TOP | Graphics.HCENTER);
					break;
			
				case 10: // game over
				
					// Marks the game as finished. FIRE here moves to the submit prompt.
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
					// Yes maps to the left soft key or star, and No to the right soft key or
					// pound, in keyPressed's default branch.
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
					// Only the selected pause entry is drawn.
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
		 * screen.
		 */
		public void scroll1() 
		{
			// Called from the timer thread. repaint only queues the paint on the UI thread.
			repaint();
		}	

           /**
            * Menu keys, switched on the game action. Soft keys and the star and pound keys have no
            * game action, so they reach the default branch and are tested by raw code.
            */
           public void keyPressed(int keyCode)
           {
              switch (getGameAction(keyCode))
              {
     case UP:
           // Text screens scroll one row up and stop at the first row.
           if(screen == 3)
           {
               if( owner.line > 0)
               {
                owner.line--;
               }
           }
           else if(screen == 4)
           {
               if( owner.hline > 0)
               {
                 owner.hline--;
               }
           }
           // This is a separate if, not part of the chain above, so both chains are tested on
           // every key press. Only one branch can match for a given screen.
           if(screen == 8)
           {
                if( owner.line > 0)
                {
                   owner.line--;
                }
           }
           else if(screen == 17){
                // On the level screen (screen == 17), UP counts down through 1..levelget and wraps from
                // 1 to levelget.
                if( owner.curr != 1) {
                    owner.curr--;
                }
                else{
                    owner.curr = owner.levelget ;
                     }
           }
           break;
    // On the main menu LEFT moves from 4 straight to 2, so the blank entry 3 is never selected,
    // and it wraps from 0 to the last entry.
    case LEFT: if(dn==4 && screen==2) 
	 		{
	 			dn=2;
	 		}
     else if(screen == 2)
     {
             dn--;

                if (dn <0)

	 		     {

	 		   	    dn=owner.menu.length-1;

	 		     }
     }

     else if(screen==15)

     {

                            dn1--;

                            if (dn1 <0)

                            {

                                dn1=owner.menu1.length-1;

                            }

                        }

     break;

    // The hall-of-fame notice (7), game over (10) and the submit prompt (13) have their own
    // actions. Every other screen goes through KeyFire.
    case FIRE :
	if (screen != 10 && screen != 7 && screen != 13)
     {
           KeyFire();
     }
     else if(screen == 7)
     {
              // A new form on every visit starts empty with its own counter, so each visit
              // downloads the list again.
              owner.shwScr = new ShowScore(owner);
              // screen must be set to 12 before the score screen is shown, so keys no longer reach
              // the branch for screen == 7.
              screen = 12;
              owner.shwScr.cnt = 1;
              owner.display.setCurrent(owner.shwScr);
     }
     else if(screen == 13)
     {
              // Yes always asks for a name, which then leads to the submit form.
              owner.yes=true;
              owner.nameForm = new Entername(owner); owner.display.setCurrent(owner.nameForm);
     }
     else if(screen == 10)
     {
      // Pressing FIRE when screen == 10 moves to state 13. The name entry prompt then needs a second
      // confirmation.
      screen = 13;
      }
  
	
	break;
case DOWN:

	// Text screens scroll one row down and stop when the last row is at the top.
	if(screen == 3)
       		{
       			            if( owner.line < owner.game2play.length-1)
       			            {
       			                owner.line++;
       			            }
        }
        else if(screen == 4)
{

                            if( owner.hline < owner.how2play.length-1)
                                {
                                       owner.hline++;
                                }


}

        if(screen == 8)
{

                            if( owner.line < owner.about.length-1)
                            {
                                 owner.line++;
                            }


}
else if(screen == 17){
			   if( owner.curr != owner.levelget) {
                    owner.curr++;
                }
                else{
                    owner.curr = 1 ;
                     }
					 }
		
			
		break;

case RIGHT:
	
		// On the main menu RIGHT moves from 2 straight to 4, and it wraps from the last entry to
		// 0.
		if(dn==2 && screen==2)
		{
			dn=4;
		}
		else if(screen == 2)
		{
			dn++;
			if(dn > owner.menu.length-1)
			{
				dn=0;
			}
		}
	else if(screen==15)
			{
				dn1++;
			if(dn1 > owner.menu1.length-1)
			{
				                	dn1=0;
			}
		
			}
				break;
				
	// The codes -22, 22 and KEY_POUND act as the right soft key or back key. The codes -21, 21 and
	// KEY_STAR below act as the left soft key and repeat the FIRE handling.
	default: if(keyCode==-22||keyCode==22||keyCode==KEY_POUND)
	{
		
		// The right soft key on the notice returns to the menu without downloading.
		if(screen==7)
					{
					screen=2;
					}
					else if(screen == 13)
					{
						// No asks for a name only if the score beats one of the five listed slots.
						// With {500,400,300,200,100}, a score of 150 beats 100 and opens the form.
						owner.yes=false; // for "no"
                                                owner.scr[5] = score;
						if(owner.scr[5] > owner.scr[0] || owner.scr[5] > owner.scr[1] || owner.scr[5] > owner.scr[2] || owner.scr[5] > owner.scr[3] || owner.scr[5] >owner.scr[4])
                                                {
                                                    owner.nameForm = new Entername(this.owner); owner.display.setCurrent(owner.nameForm);
                                                }
                                                else
                                                {
                                                    screen=2;
                                                }
					}
		else if(screen==17)
                {
                // Leaving mission select goes back to the main menu.
                screen=2;
                }
	}
			else if(keyCode==-21||keyCode==21||keyCode==KEY_STAR)
			{
					if(screen != 10 && screen != 7 && screen != 13)
					{
					KeyFire();	
					}
						else if(screen == 7)
						{
							owner.shwScr = new ShowScore(owner);
							screen = 12;
							owner.shwScr.cnt = 1;
							owner.display.setCurrent(owner.shwScr);
						}
						else if(screen == 13)
						{
							owner.yes=true;
							owner.nameForm = new Entername(this.owner); owner.display.setCurrent(owner.nameForm);
						}
					else if(screen == 10)
					{
					screen = 13;
					}
			}
		break;
		}
	}	
		/**
		 * FIRE on the menu canvas. It advances the title, runs the selected main or pause menu
		 * entry, starts the chosen mission, or leaves a text screen.
		 */
		public void KeyFire()
		{
			if(screen == 1)
			{
				screen = 2;
			}
					
					else if(screen == 2)
					{
                                        // Entry 0 opens mission select, and starting a game always
                                        // goes through it.
                                        if(dn==0)
			{
				screen = 17;
                        }
                        else if(dn==3)
				{
					// == compares references. It matches here because both sides are the same
					// interned string literal.
					owner.menu[3]=owner.menu[3]=="Sound(on)"?"Sound(off)":"Sound(on)";
					owner.sound=!owner.sound;
					screen=2;
				}
				else  if(dn == owner.menu.length-1)
				{
					{
						// The mission reached is saved as unlocked if it is beyond the stored one.
						if( owner.level> owner.levelget)
							owner.levelget= owner.level;
                                                owner.store = "" + owner.str[0] + "@" + owner.scr[0] + "/" + owner.str[1] + "*" + owner.scr[1] + "~" + owner.str[2] + "^" + owner.scr[2] + "(" + owner.str[3] + ")" + owner.scr[3] + "!" + owner.str[4] + "#" + owner.scr[4] + "%" + owner.str[5] + "&" +   owner.scr[5] + "_" +  owner.levelget;
                                              SaveGame.saveGame(owner.store);
						// destroyApp records levelget in the record store before the MIDlet tells
						// the platform it is done.
						owner.destroyApp(false);
						owner.notifyDestroyed();
					}
				}
				else 
				{
						// Other main menu entries map straight to screen states. Example: dn 1
						// gives screen 3, and dn 2 gives screen 4.
						screen = dn + 2;
				}
			}
	else if(screen==15)

	{
			// Entry 0 resumes the paused canvas. Its state was left as it was, so play continues,
			// and the canvas's checkPause shows the PAUSED band until a key is pressed.
			if(dn1==0)

			{

				screen=20;

				owner.display.setCurrent(owner.gameCanvas);

			}

			else if(dn1==1)

			{

				screen=17;

			}

			else if(dn1==2)

			{

				screen=2;

			}

			else if(dn1==3)

			{

                             if( owner.level> owner.levelget)
                           owner.levelget= owner.level;
                                                owner.store = "" + owner.str[0] + "@" + owner.scr[0] + "/" + owner.str[1] + "*" + owner.scr[1] + "~" + owner.str[2] + "^" + owner.scr[2] + "(" + owner.str[3] + ")" + owner.scr[3] + "!" + owner.str[4] + "#" + owner.scr[4] + "%" + owner.str[5] + "&" +   owner.scr[5] + "_" +  owner.levelget;
                                              SaveGame.saveGame(owner.store);
				System.out.println("AT 846");
				owner.destroyApp(false);

				owner.notifyDestroyed();

			}

		}

		else if(screen==17)
			{
				// The chosen mission becomes the level, and PlayAgain then resets every run field
				// before the canvas is shown.
				owner.level= owner.curr;
			 screen = 20;
			PlayAgain();
			gameend = 0;
			owner.display.setCurrent(owner.gameCanvas);

			}
				
					else if(screen == 3 || screen == 4|| screen== 6 || screen== 8)

				       		{

               					 // Leaving a text screen resets both scroll positions, so the next
               					 // visit starts at the top.
               					 screen = 2;
					         owner.line = 0;
                                                 owner.hline = 0;
					}
		}
		

        /**
         * Full reset for a new game. It restores three lives, score 0, both briefing flags, every
         * lock and marker, all scroll positions and the clock, and clears pause. It leaves level
         * as the caller set it.
         */
        public void PlayAgain()
        {

               gameend = 0;

                owner.bgy = 0;
                owner.bgy1 = -208;
                owner.bgya = 0;
                owner.bgys = 0;
                owner.bgys1 = -208;
                owner.bgysa = 0;

                owner.x = 90;
                owner.y = 170;
                owner.ab = 0;
                owner.aby =105;
                owner.bgx = -176;
                owner.bgx1 = 0;
                owner.bgxa = 0;
                owner.ctx = -176;
                owner.ctx1 = 0;

               // Unlike Changelevel, lives go back to 3 here.
               owner.life = 3;
               owner.messfire = true;
                owner.playfire = true;

                owner.checkfire1=true;
                owner.checkfire2=true;
                owner.checkfire3=true;
                owner.checkfire4=true;
                owner.checkfire5=true;
                owner.checkfire6=true;
    owner.checkfire7 = true;

               owner.flicker1 = true;
                owner.flicker2 = true;
                owner.flicker3 = true;
                owner.flicker4 = true;
                owner.flicker5 = true;
                owner.flicker6 = true;
    owner.flicker7 = true;


                owner.mtr = 0;
                owner.key = 0;
               owner.ge = 0;


                owner.k = 0;
                owner.j = 0;
                owner.up3 = 0;
                owner.valueky1 = 0;
                owner.valueky2 = 0;
                owner.f2a = 0;
                owner.f2b = 0;
                owner.valuemarker2 = 0;
                owner.valuemarker3 = 0;

                owner.checkfirea = true;
                owner.checkfireb = true;
                owner.flicker = false;

                owner.lifeend = false;


                owner.up2 = 0;
                owner.up4 = 0;
                owner.up6 = 0;

                owner.i = 0;
                owner.up1 = 0;


                owner.mx = 0;
                owner.str1 =" Decline at 10,000 mts";
                owner.str2 =" ";
                owner.str3 =" ";
                owner.sp = 0;
                owner.sp1 = 0;

                owner.chk = false;
				
                owner.check1=false;
                owner.check2=false;
                owner.check3=false;
                owner.check4=false;
                owner.check5=false;
                owner.check6=false;
                owner.check7=false;
                owner.check8=false;


                owner.chkcoll = false;
                owner.thx1 = 134;
                owner.thy1 = 208;
                owner.thx2 = -1;
                owner.thy2 = 208;


                   owner.ctr = -200;
                score = 0;

                owner.setclipy =0;
				owner.barmark1 = 0;
				owner.barmark2 = 0;
				owner.barmark3 = 0;
                owner.checkPause = false;
				


        }
    }

    /**
     * Loads and parses the save string, restarts the tick timer and shows the menu canvas. Each
     * call reloads the saved table over the current one.
     */
    public void startApp() {

        store = SaveGame.getGameData();

        restartGame(store);

        FieldMover mover = new FieldMover(this);
        timer.cancel();
        timer = new Timer();
        // A period of 50 ms gives about 20 frames a second, and every screen advances one step per
        // tick.
        timer.schedule(mover, 0, 50);

        display.setCurrent(intro);

    }

    /**
     * Nothing is stopped here, so the timer keeps firing while the MIDlet is paused.
     */
    public void pauseApp() {
    }

    /**
     * Opens the record store, creating it if needed, and appends levelget as decimal text. A new
     * record is added on each call. Only RecordStoreException is caught.
     */
    public void destroyApp(boolean unconditional) {
        try {
            levelmem = RecordStore.openRecordStore("ninad", true);
            byte b[] = Integer.toString(levelget).getBytes();
            levelmem.addRecord(b, 0, b.length);
            levelmem.closeRecordStore();
        } catch (RecordStoreException e) {
            System.out.println("RecodStore Exception" + e);

        }
    }
}
