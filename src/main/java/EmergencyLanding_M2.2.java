import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Screen state and score are kept in static fields, a and score, so the nested screens can read
 * and set them through the class name.
 */
public class EmergencyLanding_M2 extends MIDlet {

    Display display;
    Intro intro;
    SubmitPoints subPts;
    public boolean yes = false;
    public static byte gamePaint;
    public static byte gameend;
    public static int a;
    public static int score = 0;
  
    public String Mission1text = "Members of the Al Daida terrorist group have hijacked flight A-707, headed towards Paris. Your navy seal skills help you to take control of the plane. But the plane has no pilot and you have to make an emergency landing in Paris. Coordinate with Paris control tower and make a safe landing!";
    public String Mission2text = "Another terrorist group, Al Hushkare toyba, has hijacked a plane, heading towards Bombay. Though     you have taken control of flight A-303, the flight has no pilots.You have to make another emergency landing. But in Bombay. Be careful the weather is not very friendly here. Coordinate with Bombay control tower and make a safe landing!";
    public String Mission3text = "After having so many confrontations with hijackers, any plane in the world gets hijacked you are called upon to handle the situation. Another plane, headed towards New York,    has been hijacked. This time by the Fujahbeen. Though the plane is under control, there are no pilots. Another emergency landing for you. Don't be over confident because you have done it in past. The weather conditions are unfriendly and the runway is slippery.";
    public String InstructionText = "Instructions to land the plane will appear on the screen.This to be followed by a meter.There will be a stationary mark on the meter and moving  marker which needs to be locked in with the stationary mark to control the plane.Press 5 to lock the meter.When plane out of control, both the markers will be moving. Press 5 to lock the markers together and gain control of the plane.";
    
    Vector mission1;
    Vector mission2;
    Vector mission3;
    Vector playmission;
    String store;
    String name1;
    String[] str = {"A", "B", "C", "D", "E", "F"};
    int[] scr = {0, 0, 0, 0, 0, 0};
    public TextField name;
    
    int thx1;
    int thx2;
    int thy1;
    int thy2;

    public static class GameCanvas extends Canvas {

        private Car car;
        private Obstacle ob1;
        private Obstacle ob2;
        private Obstacle ob3;
        private Obstacle ob4;
        private Obstacle ob5;

        private final EmergencyLanding_M2 owner;

        /**
         * Runs each time the canvas is shown. It drops the intro and loading images first so they
         * can be collected before the game images are loaded.
         */
        public void showNotify() {
            owner.introimg = null;
            owner.loading = null;
            owner.nameblink = null;
            
            // All images load inside one try block, so a failure part way through leaves the
            // images after it at their earlier values; the error is only printed.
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
                System.out.println("AT 1089");
            }
        }

        /**
         * Runs when the canvas is hidden and drops the references to these images so their memory
         * can be freed. It does not touch the images that showNotify loads, so those stay held.
         */
        public void hideNotify() {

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

        /**
         * Sets the start values for thx1, thy1, thx2 and thy2, then wraps the four long texts into
         * Vectors of lines once, so painting need not split them on each frame.
         */
        public GameCanvas(EmergencyLanding_M2 owner) {
            this.owner = owner;
            owner.thx1 = 134;
            owner.thy1 = 208;
            owner.thx2 = -1;
            owner.thy2 = 208;

            owner.mission1 = owner.lineMaker(owner.Mission1text, 24);
            owner.mission2 = owner.lineMaker(owner.Mission2text, 24);
            // The third mission text is wrapped at 21 rather than 24 like the others, so its lines
            // come out shorter.
            owner.mission3 = owner.lineMaker(owner.Mission3text, 21);
            owner.playmission = owner.lineMaker(owner.InstructionText, 24);
            car = this.owner.new Car();
        }
        
    }

    /**
     * Form for typing a name after a game. OK with a non-empty name enters the score into the high
     * score table.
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
            // The name is capped at 7 characters by the TextField. It is stored on the owner so
            // commandAction can read it after the form is built.
            owner.name = new TextField("Your name:", "", 7, TextField.ANY);
            this.addCommand(cmOK);

            this.addCommand(cmCancel);
            this.append(owner.name);
            this.setCommandListener(this);

        }

        public void commandAction(Command c, Displayable d) {
            if (c == cmOK) {
                // An empty name does nothing: the form stays up and no score is saved. Cancel
                // leaves without saving at all.
                if (owner.name.getString().length() != 0) {
                    owner.name1 = owner.name.getString();
                    // The new score always goes into slot 5, the last of six, before sorting, so
                    // it only stays on the table if Sorting() moves it up past a lower entry.
                    owner.scr[5] = EmergencyLanding_M2.score;
                    owner.str[5] = owner.name1;
                    owner.Sorting();
                    // The six name/score pairs are packed into one string, each pair split by a
                    // different separator (@ / * ~ ^ ( ) ! # % &), so that a reader can tell the
                    // fields apart. A name holding one of these characters would blur those
                    // bounds; the TextField does not stop this, as it takes ANY input.
                    owner.store = owner.str[0] + "@" + owner.scr[0] + "/" + owner.str[1] + "*" + owner.scr[1] + "~" + owner.str[2] + "^" + owner.scr[2] + "(" + owner.str[3] + ")" + owner.scr[3] + "!" + owner.str[4] + "#" + owner.scr[4] + "%" + owner.str[5] + "&" + owner.scr[5];
                    // The table is saved before the screen changes, so the score is kept whichever
                    // branch runs next.
                    SaveGame.saveGame(owner.store);
                    gamePaint = 0;
                    gameend=1;
                    
                    // When yes is set, the score and name are also handed to SubmitPoints and its
                    // screen is shown; otherwise control goes back to the intro with state 2.
                    if (owner.yes == true) {
                        EmergencyLanding_M2.a = 11;
                        owner.subPts = new SubmitPoints(owner);
                        owner.subPts.setData(EmergencyLanding_M2.score, owner.name1);
                        owner.display.setCurrent(owner.subPts);
                    } else {
                        EmergencyLanding_M2.a = 2;
                        owner.display.setCurrent(owner.intro);
                    }
                }
            } else if (c == cmCancel) {
                EmergencyLanding_M2.a = 2;
                owner.display.setCurrent(owner.intro);
            }
        }
    }

}
