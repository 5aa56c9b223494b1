import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_M2 extends MIDlet {

    public static byte gameend;
    public static int score = 0;
    int level = 3;
    int bgshky = 0;
    int bgshkx = 0;
    int ab = 0;
    int aby = 105;
    boolean flicker5 = true;
    boolean flicker6 = true;
    boolean flicker7 = true;
    int i = 0;
    public class GameCanvas extends Canvas {

        public void planelanding(Graphics g) {


                        // Each image is loaded only while its field is still null, so this block
                        // can run on every frame and reads a resource once. Any exception is
                        // swallowed, which leaves that field null for later frames to retry.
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
                       
                        // The plane descends 2 pixels on every even frame from 0 to 16. That is 9
                        // steps, so aby goes from 105 to 123 and stays there for the rest of the
                        // sequence.
                        if (ab >= 0 && ab <= 16 && ab % 2 == 0) {
                            aby = aby + 2;
                        }
                        // The shadow follows the shake offsets only while flicker7 is true. When
                        // flicker7 is false it is drawn at the fixed spot 50,140.
                        if (flicker7 == false) {
                            g.drawImage(shadow, 50, 140, Graphics.TOP | Graphics.LEFT);
                        }
                        if (flicker7 == true) {
                            g.drawImage(shadow, 50 + bgshkx, 140 + bgshky, Graphics.TOP | Graphics.LEFT);
                        }
                        // Smoke frames play from ab 16 to 20, one frame per tick from smoke4 back
                        // to smoke1. They are drawn before the plane so the plane covers them.
                        if (ab == 16 || ab == 17) {
                            g.drawImage(smoke4, 106, aby + 22, Graphics.TOP | Graphics.LEFT);
                        } else if (ab == 18) {
                            g.drawImage(smoke3, 107, aby + 22, Graphics.TOP | Graphics.LEFT);
                        } else if (ab == 19) {
                            g.drawImage(smoke2, 108, aby + 22, Graphics.TOP | Graphics.LEFT);
                        } else if (ab == 20) {
                            g.drawImage(smoke1, 110, aby + 26, Graphics.TOP | Graphics.LEFT);
                        }
                        // Plane sprite by frame: airbus1 while approaching (0 to 17), airbus2 for
                        // frame 18, then airbus3. Frames 19 to 219 apply the shake offsets, and
                        // bgshky is subtracted so the plane moves against the shadow.
                        if (ab >= 0 && ab <= 17) {
                            g.drawImage(airbus1, 50, aby, Graphics.TOP | Graphics.LEFT);
                        } else if (ab == 18) {
                            g.drawImage(airbus2, 52, aby, Graphics.TOP | Graphics.LEFT);
                        } else if (ab >= 19 && ab <= 219) {
                            g.drawImage(airbus3, 54 + bgshkx, aby + 4 - bgshky, Graphics.TOP | Graphics.LEFT);
                        } else if (ab >= 219 && flicker7 == false) {
                            g.drawImage(airbus3, 54, aby + 4, Graphics.TOP | Graphics.LEFT);
                        }
                        // The crash sprites show from 219 to 250 whenever either flicker6 or
                        // flicker7 is true.
                        if (ab >= 219 && ab <= 226 && (flicker6 == true || flicker7 == true)) {
                            g.drawImage(crashairbus1, 54, 117, Graphics.TOP | Graphics.LEFT);
                        } else if (ab >= 227 && ab <= 250 && (flicker6 == true || flicker7 == true)) {
                            g.drawImage(crashairbus2, 54, 116, Graphics.TOP | Graphics.LEFT);
                        }
                        // The tyre frames are drawn only while flicker6 is false and the game is
                        // running. Overlapping bounds such as 8 and 12 go to the earlier branch
                        // because of the else chain.
                        if (flicker6 == false && gameend == 0) {
                            if (ab >= 4 && ab <= 8) {
                                g.drawImage(tire1, 70, aby + 27, Graphics.TOP | Graphics.LEFT);
                            } else if (ab >= 8 && ab <= 12) {
                                g.drawImage(tire2, 70, aby + 27, Graphics.TOP | Graphics.LEFT);
                            } else if (ab >= 12 && ab <= 19) {
                                g.drawImage(tire3, 70, aby + 27, Graphics.TOP | Graphics.LEFT);
                            }
                        }

                        // At frame 20 the counter jumps to 200, into the crash and explosion
                        // range, when both flicker6 and flicker7 are true or flicker5 is true.
                        // Otherwise it keeps counting from 21.
                        if (((flicker6 == true && flicker7 == true) || flicker5 == true) && ab == 20) {
                            ab = 200;
                        }
                        // With flicker6 false and flicker7 true, frames 100 to 149 are skipped.
                        if (flicker6 == false && flicker7 == true && ab == 100) {
                            ab = 150;
                        }

                        // Both inner conditions need flicker7 to be true, so this whole block is
                        // for the crash path only. With flicker7 false none of the explosion
                        // frames, shake or end-of-crash handling below run.
                        if (gameend == 0 && ((flicker6 == true && flicker7 == true) || (flicker6 == false && flicker7 == true))) {
                            // Frames 200 and 201 show crash1 at the impact point; every other
                            // frame goes through the chain.
                            if (!(ab == 200 || ab == 201)) {
                                // Frames 202 to 219 cycle crash2, crash3, crash4, each shown for 2
                                // frames, three times over at one position. Frame 219 matches the
                                // crash4 branch first, so the following crash2 branch shows only
                                // on 220.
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
                                    // bgshky is set to -1 during the white flash, leaving a fixed
                                    // offset once the shake range has ended.
                                    bgshky = -1;
                                    // Frames 231 to 234 fill the whole 176x208 screen with white,
                                    // which hides everything drawn earlier in this frame.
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
                                    // A 3 by 8 grid of tiles, 65 by 29 pixels apart, covers 195 by
                                    // 232 pixels, which fills the 176 by 208 screen.
                                    for (int i = 0; i < 3; i++) {
                                        for (int j = 0; j < 8; j++) {
                                            g.drawImage(water, 0 + i * 65, j * 29, Graphics.TOP | Graphics.LEFT);
                                        }
                                    }

                                    g.setColor(255, 255, 255);

                                    // The message depends on level, 1 to 3. Any other value shows
                                    // only the sea background.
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
                            // From frame 190 to 220 the shake offsets swing by 2 every frame in
                            // opposite directions. Even frames add to y and subtract from x, odd
                            // frames undo it, so the offsets alternate between two positions.
                            if (ab % 2 == 0 && ab >= 190 && ab <= 220) {
                                bgshky = bgshky + 2;
                                bgshkx = bgshkx - 2;
                            } else if (ab % 2 != 0 && ab >= 190 && ab <= 220) {
                                bgshky = bgshky - 2;
                                bgshkx = bgshkx + 2;
                            }
                        }
                        // The counter stops at 282 or when gameend is set. That keeps every range
                        // test below bounded and freezes the last screen.
                        if (ab < 282 && gameend == 0) {
                            ab++;
                        }
                        // This is the success path, where flicker7 is false. It runs after the
                        // increment, so it is tested against the next frame's value. It covers the
                        // sea screen from 249 to 282 and paints over the plane drawn earlier in
                        // this frame.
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
                        // Once ab reaches 280 on the crash path (flicker7 true), the failure
                        // screen is drawn over everything, whatever the level.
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
                        // The run ends on the success path only on level 3. On levels 1 and 2 with
                        // flicker7 false, gameend is not set here, so ab stops at 282 with the
                        // message still shown.
                        if (ab == 281 && level == 3 && flicker7 == false) {
                            gameend = 1;
                            life = 0;
                        }
                    }
    }
        /**
         * life is set to 0 by both end-of-sequence branches in planelanding.
         */
        int life = 3;
       
    private Image airbus1;
    private Image airbus2;
    private Image airbus3;
    private Image shadow, smoke1, smoke2, smoke3, smoke4, water;
    private Image tire1, tire2, tire3;
    /**
     * These crash and fire frames are public, unlike the plane and smoke images above.
     */
    public Image crashairbus1, crashairbus2, fire1, fire2, fire3, fire4, fire5, fire6, fire7, fire8, fire9, fire10;
    public Image crash1, crash2, crash3, crash4;
    }
