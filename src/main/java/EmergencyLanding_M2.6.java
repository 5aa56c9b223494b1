import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_M2 extends MIDlet {

    public static byte gameend;
    public static int score = 0;
    int setclipy = 0;
    int level = 3;
    boolean chk;
    boolean check1 = false;
    boolean check2 = false;
    boolean check3 = false;
    boolean check4 = false;
    boolean check5 = false;
    boolean check6 = false;
    boolean check7 = false;
    boolean check8 = false;
    int bgy = 0;
    int bgy1 = -208;
    int bgya = 0;
    int bgshky = 0;
    int bgshkx = 0;
    int bgys = 0;
    int bgys1 = -208;
    int bgysa = 0;
    int x = 90;
    int y = 170;
    int ab = 0;
    int aby = 105;
    int bgx = -176;
    int bgx1 = 0;
    int bgxa = 0;
    int ctx = -176;
    int ctx1 = 0;
    boolean checkfire1 = true;
    boolean checkfire2 = true;
    boolean checkfire3 = true;
    boolean checkfire4 = true;
    boolean checkfire5 = true;
    boolean checkfire6 = true;
    boolean checkfire7 = true;
    boolean flicker1 = true;
    boolean flicker2 = true;
    boolean flicker3 = true;
    boolean flicker4 = true;
    boolean flicker5 = true;
    boolean flicker6 = true;
    boolean flicker7 = true;
    int mtr = 0;
    byte key = 0;
    int k = 0;
    int j = 0;
    int up3 = 0;
    int barmark2 = 0;
    int barmark3 = 0;
    int valueky1 = 0;
    int valueky2 = 0;
    int f2a = 0;
    int f2b = 0;
    int valuemarker2 = 0;
    int valuemarker3 = 0;
    boolean checkfirea = true;
    boolean checkfireb = true;
    boolean flicker = false;
    int up2 = 0;
    int up4 = 0;
    int up6 = 0;
    int i = 0;
    int up1 = 0;
    int barmark1 = 0;
    int mx = 0;
    String str1 = " Decline at 10,000 mts";
    String str2 = " ";
    String str3 = " ";
    int sp = 0;
    int sp1 = 0;
    boolean chkcoll = false;
    int ctr = -200;
    int ge = 0;
    int life = 3;
    boolean lifeend = false;
    boolean messfire = true;
    boolean playfire = true;
    int thx1;
    int thx2;
    int thy1;
    int thy2;
    private Image imgcar;
    private Image cop;
    private Image cop1;
    private Image firebrigade;
    private Image ambulance;
    private Image pad1;
    private Image pad2;
    private Image airbusstand;
    private Image bottomgrass;
    private Image grass2;
    private Image grass3;
    private Image city;
    private Image road;
    private Image sky;

    public class GameCanvas extends Canvas {

        private Obstacle ob1;
        private Obstacle ob2;

        /**
         * Resets per-run state, then moves to the next level. The level checks read lifeend, so
         * lifeend must only be cleared at the end of this method.
         */
        public void Changelevel() {
            gameend = 0;
            setclipy = 0;
            // The plane restarts at y 160, not at the field's initial 170.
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
            // The level advances only when the run ended without losing a life. Finishing level 3
            // sets gameend to 1 and life to 0 instead of advancing.
            if ((level == 1) && !(lifeend)) {
                level = 2;

            } else if ((level == 2) && !(lifeend)) {

                level = 3;

            } else if ((level == 3) && !(lifeend)) {
                gameend = 1;
                life = 0;
            }
            // Losing a life always clears the score, whatever the level.
            if (lifeend == true) {
                score = 0;
            }

            if ((level == 1) && (lifeend == true)) {
                score = 0;
                playfire = true;
            }
            // Both obstacles are dropped, so code that uses them after a level change must handle
            // null.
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
            // Cleared here, after the checks above have used it, so the next run starts without
            // the lost-life flag.
            lifeend = false;
            ge = 0;
        }

        public void planelandingbackground(Graphics g) {
            // Images load lazily on the first call and are reused after that. Everything is in one
            // try block, so an exception on one file skips every file after it. The catch swallows
            // it, and those images stay null.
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
            // Clears the whole 176x208 screen first, so every layer below is drawn over a black
            // base.
            g.fillRect(0, 0, 176, 208);
            // Eight 22-pixel sky tiles cover the 176-pixel width.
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

            // The test f <= 176 draws tiles at 0, 72 and 144, so three road tiles span 216 pixels
            // and cover the strip.
            for (int f = 0; f <= 176; f = f + 72) {
                g.drawImage(road, 0 + f + bgx + bgshkx, 143 + bgshky, Graphics.TOP | Graphics.LEFT);
            }
            g.drawImage(bottomgrass, 0 + bgx + bgshkx, 171 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bottomgrass, 103 + bgx + bgshkx, 171 + bgshky, Graphics.TOP | Graphics.LEFT);

            // The second strip repeats the first at offset bgx1, so the two together leave no gap
            // while scrolling.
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

            // The pads and stands move with bgx only, so they cross the screen once per strip
            // cycle.
            g.drawImage(pad1, 0 + bgx, 70 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(pad2, 41 + bgx, 70 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(pad2, 82 + bgx, 70   + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(pad2, 123 + bgx, 70   + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(airbusstand, 20 + bgx, 80 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(airbusstand, 100 + bgx, 80 + bgshky, Graphics.TOP | Graphics.LEFT);
          
             // Vehicles sit on their own track, bgxa. Their x offsets run from 121 down to -559,
             // and bgxa wraps at 600, so they pass across the screen and then restart.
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


            // The scene is two 176-pixel-wide strips, one drawn at bgx and one at bgx1, that move
            // together and leapfrog. When one passes the right edge it is placed 176 pixels left
            // of the other. For example, bgx1 starts at 0 and bgx at -176; after steps of 15, bgx1
            // reaches 180 while bgx is 4, so bgx1 becomes 4 - 176 = -172.
            if (bgx >= 176) {
                bgx = 0 - 176 + bgx1;

            } else if (bgx1 >= 176) {
                bgx1 = 0 - 176 + bgx;
            }
            // Same leapfrog wrap as the ground strips, applied to the slower city layer.
            if (ctx >= 176) {
                ctx = 0 - 176 + ctx1;
            } else if (ctx1 >= 176) {
                ctx1 = 0 - 176 + ctx;
            }
            // A reset to 0 without carrying the overshoot, so the vehicle layer can jump by up to
            // one step when it wraps.
            if (bgxa >= 600) {
                bgxa = 0;
            }



            // The city is drawn after the wrap, so it uses the positions already advanced for this
            // frame.
            g.drawImage(city, 0 + ctx, 7 + bgshky, Graphics.TOP | Graphics.LEFT);
            g.drawImage(city, 0 + ctx1, 7 + bgshky, Graphics.TOP | Graphics.LEFT);


        }

        /**
         * Java's % keeps the sign of the dividend, so the result lies between -(limit-1) and
         * limit-1. A limit of 0 throws ArithmeticException.
         */
        public int random(int limit) {
            int value=generator.nextInt()%limit;
            return value;
        }
    }

}
