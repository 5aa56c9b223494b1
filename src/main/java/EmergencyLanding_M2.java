import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.io.Connection;
import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class EmergencyLanding_M2 extends MIDlet {

    Display display;                  //for accessing display object
    Intro intro;                      //for intro screen reference
    GameCanvas obj;                   //for game screen reference
    SubmitPoints subPts;              //for submitting points reference
    ShowScore shwScr;                 //for showing Topscores reference
    FieldMover mover = new FieldMover(this);    //for controlling the movement
    Timer timer = new Timer();

    Image aleft, aright;              //menu screen

    public int line = 0, hline = 0;

    Image introimg, loading, downarrow_180, imgbom1_180, sky2_180, london2_180;

    public boolean checkPause;      //for pausing
    public boolean yes;  //boolean vriables
    public boolean sound = true;
    public static byte count, gamePaint, game, gameend, add;
    public static int a;    // for screen state
    public static int w, h;
    public static int score = 0, dn, dn1;

    public String menu[]={"Start2play","Game2play","How2play"," ","Top Score","Hall of Fame","About","Exit"}; 
    public String menu1[]={"Continue2play","New Game","Main Menu","Exit"}; 
    public String game2play[]={"   Three different hijackings,","   three different missions.","   But each mission has the","   same objectives...to get  ","   on the plane, neutralise ","   the terrorists and take ","   over the planes. ","   You've, as a navy seal,","   done all of the above. ","   But the terrorists killed ","   the  pilots as soon as   ","   they boarded the plane.    ","   Though not the part of the  ","   objective, you have to land ","   the plane. You have the   ","   fliers license for small  ","   plane, but not for   ","   commercial flight! And these  ","   planes have  to land, in a   ","   hurry.Co-ordinate with the   ","   control tower to make ","   Emergency Landings!    "};

 public String how2play[]={"   Press 5 to lock the bars","   Use soft keys to navigate","   the menu.","   Press 4 or Left to move the ","   Plane Left.","   Press 6 or Right to move","   the Plane Right.","   Be careful of the fighter","   jets headed your way;they","   will try to crash into you","   and bring the plane down."}; 

 public String about[]={"          Emergency Landing","  ","    Midlet Name:","    EmergencyLanding","    Midlet Version: 1.0","    Support & Information:","           games@studio.example","           www.studio.example","    Copyright: © Studio Games Ltd.","    Credits:Alex Morgan","             Reyes","    Graphics: Sam ","    Game Design: Studio Games ","                    Creative Team","    Project Leader: Jordan ","                       Lee","    Concept Writer: Chris Park","    Art Director: Taylor Quinn"};                           

 public String Mission1text="Members of the Al Daida terrorist group have hijacked flight A-707, headed towards Paris. Your navy seal skills help you to take control of the plane. But the plane has no pilot and you have to make an emergency landing in Paris. Coordinate with Paris control tower and make a safe landing!";

  public String Mission2text="Another terrorist group, Al Hushkare toyba, has hijacked a plane, heading towards Bombay. Though     you have taken control of flight A-303, the flight has no pilots.You have to make another emergency landing. But in Bombay. Be careful the weather is not very friendly here. Coordinate with Bombay control tower and make a safe landing!";

  public String Mission3text="After having so many confrontations with hijackers, any plane in the world gets hijacked you are called upon to handle the situation. Another plane, headed towards New York,    has been hijacked. This time by the Fujahbeen. Though the plane is under control, there are no pilots. Another emergency landing for you. Don't be over confident because you have done it in past. The weather conditions are unfriendly and the runway is slippery.";

  public String InstructionText="Instructions to land the plane will appear on the screen.This to be followed by a meter.There will be a stationary mark on the meter and moving  marker which needs to be locked in with the stationary mark to control the plane.Press 5 to lock the meter.When plane out of control, both the markers will be moving. Press 5 to lock the markers together and gain control of the plane.";

    Vector mission1,mission2,mission3,playmission; 


    int setclipy = 0, livek = 0;

    public int insou = 0;

    RecordStore levelmem;

    int curr = 1, levelget = 3,
             level = 3,           //the level on which the game begins
             entermenu = 1;       //checking whether sorting is done on high scores


    String store, temp1, name1;
    String str[]={"A","B","C","D","E","F"};
    int scr[]={0,0,0,0,0,0};
    public int  temp,xch;
 
    
    public Entername n1=new Entername(this);
    public TextField name;
    
   
    int obstacx1, cint1;
    int obstacx2;
    
   
  
   

    boolean chk, check1 = false, check2 = false,
            check3 = false, check4 = false,
            check5 = false, check6 = false,
            check7 = false, check8 = false;


    int bgy = 0, bgy1 = -208, bgya = 0, bgyinc = 416,
            bgshky = 0, bgshkx = 0, bgys = 0,
            bgys1 = -208, bgysa = 0, x = 90, y = 170, ab = 0,
            aby = 105, bgx = -176, bgx1 = 0, bgxa = 0, ctx = -176,
            ctx1 = 0;

    Random generator = new Random();

    boolean checkfire1 = true, checkfire2 = true, checkfire3 = true, checkfire4 = true, checkfire5 = true, checkfire6 = true, checkfire7 = true, flicker1 = true, flicker2 = true, flicker3 = true, flicker4 = true, flicker5 = true, flicker6 = true, flicker7 = true;

    int mtr = 0;

    byte key = 0;

    int k = 0, j = 0, up3 = 0, barmark2 = 0, barmark3 = 0, valueky1 = 0, valueky2 = 0, f2a = 0, f2b = 0, valuemarker2 = 0, valuemarker3 = 0;

    boolean checkfirea = true, checkfireb = true, flicker = false;

    int thx2value, thy2value, recthx2value, recthy2value,recthetavalue = 0, thetavalue = 0,  //plane variables
            up2 = 0, up4 = 0, up6 = 0, valuepmy = 0, valuemarker1 = 0;

    int i = 0, up1 = 0, barmark1 = 0, value;

    int mx = 0;                //menu variable


    String str1 = " Decline at 10,000 mts";   //instructions
    String str2 = " ";
    String str3 = " ";

    int sp = 0, sp1 = 0;
    boolean chkcoll = false;

    int ctr = -200, ge = 0,        //game over
             life = 3;            //number of lives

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

Float f1 = new Float(0L, 0L), f2 = new Float(0L, 0L);

	int[][] angval = new int[2][361];    
	int theta, theta1, angle; //rounded angle(to degrees); Angle;
	int thx1, thy1, rectheta, rectheta1 ;
	int thx2, thy2, recthx2, recthy2;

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


   public EmergencyLanding_M2()

    {


        intro = new Intro(this);

        obj = new GameCanvas(this);

        intro.setFullScreenMode(true);
        obj.setFullScreenMode(true);

        display = Display.getDisplay(this);     //get display object


        int rx = 176, ry = 204;

    }

    /**
     *
     *SORTING OF SCORE IN THE SCORE TABLE
     *
     */
   
    public void Sorting()
	{
	for(int j=0;j<scr.length;j++)
		{
                xch=0;
                for(int k=0;k<scr.length-j-1;k++)
                	{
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
                if(xch==0)
                    break;
                }
   }   
        
    
    void restartGame(String levelget)     //scores and level retrieved
    {

        try {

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
            scr[5] = Integer.parseInt(levelget.substring(levelget.indexOf('&') + 1, levelget.indexOf('_')));         //sixth score

            this.levelget = Integer.parseInt(levelget.substring(levelget.indexOf('_') + 1, levelget.length()));         //current level no  

        } catch (Exception e) {

            System.out.println("Here is an exception in reading Game settings" + e);
        }

    }

    static class FieldMover extends TimerTask {

        private final EmergencyLanding_M2 owner;

        FieldMover(EmergencyLanding_M2 owner) {
            this.owner = owner;
        }

        public void run() {
            if (a == 20) {
                owner.obj.scroll();
            } else if (a == 11) {
                owner.subPts.scroll();
            } else if (a == 12) {
                owner.shwScr.scroll();
            } else {
                owner.intro.scroll1();

            }

        }

    }

   

    static class ShowScore extends Form implements CommandListener {

        private String score[][], str;
        private Command cmBack;
        private Alert altErr;
        int cnt;

        HttpConnection c;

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

        public void getScore() {

            try {
                score = null;
                score = new String[TOP + 1][COL];
                InputStream input = null;

                str = "";

                c = (HttpConnection) Connector.open(
                        "http://203.0.113.10/wapsite/ShowScore.asp?game="
                        + "EmergencyLanding_M2" + "&series=60&top=" + TOP);
                input = ((InputConnection) c).openInputStream();
                byte data[];
                ((ContentConnection) c).getType();
                int i = (int) ((ContentConnection) c).getLength(),
                 x;
                int code = c.getResponseCode();
                if (i > 0) {
                    data = new byte[i];
                    i = input.read(data);
                    for (x = 0; x < data.length; x++) {
                        str += (char) data[x];
                    }
                } else {
                    while ((i = input.read()) != -1) {
                        str += (char) i;
                    }
                }

                formatScore();
            } catch (Exception e) {
          System.out.println("AT 4081");
                a = 2;
                while (size() > 0) {
                    delete(size() - 1);
                }

                owner.display.setCurrent(altErr);
                owner.display.setCurrent(owner.intro);

                e.printStackTrace();
            } finally {
                try {
                    owner.shwScr.c.close();
                    owner.shwScr.c = null;
                } catch (Exception e) {
          System.out.println("AT 4102");
                    e.printStackTrace();
                }
            }
        }

        private void formatScore() {

            try {
                this.delete(0);
                int row, col;

                row = 0;
                col = 0;
                score[row][col] = "";
                for (int i = 0; i < str.length(); i++) {
                    if (str.charAt(i) == '~' && str.charAt(i + 1) == '~') {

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

                  if(score[0][0].equals("null")||score[0][0].length()==0)
                  {
                      this.append("No Scores Submitted");
                  }
                  else
                  {

                    for (int i = 0; i < TOP; i++) {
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
                this.addCommand(cmBack);
            } catch (Exception e) {
          System.out.println("AT 4162");
            }
        }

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

                a = 2;
                owner.display.setCurrent(owner.intro);
                this.removeCommand(cmBack);
            }
        }
    }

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
            cnt = 1;
        }

        public void scroll() {
            if (cnt == 1) {
                subPoints();
            }
        }

        public void subPoints() {

            try {
                conn = (HttpConnection) Connector.open("http://203.0.113.10/wapsite/SubmitScore.asp?game="
                        + "EmergencyLanding_M2" + "&name=" + strName.replace(' ', '_') + "&score="
                        + points + "&series=60");

                int length = (int) ((ContentConnection) conn).getLength();
                while (size() > 0) {
                    delete(size() - 1);
                }

                this.removeCommand(cmOK);
                this.removeCommand(cmTry);

                a = 2;
                owner.display.setCurrent(owner.intro);
            } catch (Exception e) {
          System.out.println("AT 846 3954");
                e.printStackTrace();

                this.removeCommand(cmOK);
                this.addCommand(cmTry);

                while (this.size() >= 1) {
                    this.delete(this.size() - 1);
                }
                checkSub = 0;

                this.append("Connection Failed" + "\n");
            }
        }

        public void commandAction(Command c, Displayable d) {
            if (c == cmCancel) {

                while (size() > 0) {
                    delete(size() - 1);
                }

                this.removeCommand(cmOK);
                this.removeCommand(cmTry);

                try {
                    owner.subPts.conn.close();
                    owner.subPts.conn = null;
                    System.gc();
                } catch (Exception e) {
          System.out.println("AT 3379");
                    e.printStackTrace();
                }

                a = 2;
                owner.display.setCurrent(owner.intro);
                checkSub = 0;
            } else if (c == cmOK) {

                checkSub++;
                this.append("Submiting your score please wait..." + "");
                if (checkSub == 1) // Submit Score
                {
                    cnt = 1;
                    subPoints();
                    this.append("Submiting your score please wait..." + "");
                }
            } else if (c == cmTry) {

                checkSub++;
                if (checkSub == 1) {
                    cnt = 1;
                    while (size() > 1) {
                        delete(size() - 1);
                    }
                    this.append("Submiting your score please wait..." + "");
                }
            }
        }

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

    public void startApp() {

        store = SaveGame.getGameData();

        restartGame(store);

        FieldMover mover = new FieldMover(this);
        new Timer().schedule(mover, 0, 50);

        display.setCurrent(intro);

    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        try {
            levelmem = RecordStore.openRecordStore("ninad", true);
            byte b[] = Integer.toString(levelget).getBytes();
            levelmem.addRecord(b, 0, b.length);
        } catch (RecordStoreException e) {
            System.out.println("RecodStore Exception" + e);

        }
    }
}
