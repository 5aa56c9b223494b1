import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_M2 extends MIDlet
{

	public static byte gameend=0;
	private Image water;
	public static int w,h;

	int setclipy = 0;
	int livek = 0;
	
	Vector mission1, mission2,mission3,playmission;
	
	int level = 3;
	
	boolean checkfire1=true, checkfire2=true, checkfire3=true, checkfire4=true, checkfire5=true, checkfire7=true;
	boolean flicker1=true, flicker2=true, flicker3=true, flicker4=true, flicker5=true;
	
	int mtr=0;

	int k = 0, j = 0, up3 = 0, valueky1 = 0, valueky2 = 0, f2a = 0, f2b = 0, valuemarker2 = 0, valuemarker3 = 0;
	boolean checkfirea = true, checkfireb = true, flicker = false;
	int thx2value, thy2value, recthx2value, recthy2value, recthetavalue = 0, thetavalue = 0;
	int up2 = 0, up4 = 0, up6 = 0;
	int valuepmy = 0, valuemarker1 = 0;
	int i = 0, up1 = 0;
	boolean messfire = true;
	int[][] angval = new int[2][361];
	int theta, theta1, angle, thx2, thy2, rectheta, rectheta1, recthx2, recthy2;
	public Image imgbar, windmeter, smeter, altitude;

	public class GameCanvas extends Canvas
	{
		/**
		 * Tiles the water background, then draws the briefing for the current level, scrolled by
		 * setclipy; on level 1 messfire picks mission1 or playmission.
		 */
		public void missionmessage(Graphics g)
		{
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
					// Text is clipped to a band starting at y 39 and ending 24 pixels above the
					// bottom, so lines scrolled by setclipy vanish at its edges.
					g.setClip(0,39,EmergencyLanding_M2.w,EmergencyLanding_M2.h-63);
					// Line y is (3+livek)*20+setclipy-20, so with setclipy 0 the first line sits
					// at 40, just inside the clip band, and each next line is 20 lower.
					g.drawString((String)mission1.elementAt(livek),6,(3+livek)*20+setclipy-20,Graphics.TOP | Graphics.LEFT);
					livek++;
					// The full-screen clip is restored after each line so that anything drawn
					// later is not cut to the text band.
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
			Vector chars =new Vector();    
			String str="";
			int m=0;
			int k=n;
			int i=0,cnt=0;
			// n is where the first break is sought; the scan then steps back to the nearest space,
			// and each later break is sought 28 characters past the last one.
			while(k<msg.length())
			{
				while(msg.charAt(k)!=' ')
					k--;
				chars.addElement(msg.substring(i,k));
				str="";
				i=k+1;
				k=i+27+1;
				cnt++;
			}
			// Whatever is left after the last break becomes the final line, so a message no longer
			// than n comes back as a single line.
			chars.addElement(msg.substring(i,msg.length()));
			return chars;
		}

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

			// The altitude meter slides up 5 pixels per frame until up3 passes 63, and it is drawn
			// at 208-up3 from then on.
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
					// k runs from 0 to 2*recl; the bar moves down for the first half and back up
					// for the second, so with recl 40 and k 50 it is at toy1+80+recw-50.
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
					// The step only grows while gameend is 0, so ending the game freezes every
					// moving bar where it is.
					if(level == 1 && gameend == 0)
						k+=4;
					else if(level == 2 && gameend == 0)
						k+=5;
					else if(level == 3 && gameend == 0)
						k+=6;

					if(checkfire2) flicker2 = true;
					if(!flicker2)
					{
						g.setColor(0,0,0);				
						g.fillRect(smx+1, valuemarker2, recw-1, smls);
						// The parameter hides the field of the same name, so the outer instance is
						// named to store the marker position.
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

				if(checkfire3) flicker3 = true;
				if(checkfire4)
				{
					// j counts down from recl to -recl; a negative j is drawn at toy1-j, so the
					// bar goes up and then comes back down.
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

			// Each meter slides up 5 pixels per frame from y 208 and then stays drawn at 158, that
			// is 208 minus 50.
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
				// The flags of the meter being shown are copied into the shared flicker,
				// checkfirea and checkfireb fields that the drawing below reads.
				if(mtr==2)
				{
					g.drawImage(windmeter,86,158,Graphics.TOP | Graphics.LEFT);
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

				if(!flicker) g.setColor(255,0,0);
				else g.setColor(255,255,0);
				if(checkfirea) flicker = true;
				if(checkfireb)
				{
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
					// The needle sweeps theta up to 180, then theta1 down from 180 to 0, then
					// theta is reset to 0 so the sweep starts again.
					if(theta<180 && gameend == 0)
					{
						// angval values are divided by 1000, so they are stored scaled by 1000;
						// with recl 40 and a value of 500 the offset is 20 pixels.
						thx2 = (smx+(recl * angval[1][theta])/1000);
						thy2 = (smy-(recl*angval[0][theta])/1000);
						theta1 = 180;	
						angle = theta;
						// theta is below 180 before the step and steps are at most 13, so the
						// index stays well inside the 361 entries of angval.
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
						// While flicker is off the marker is drawn at rectheta and then jumps to
						// smrtheta for the next frame instead of sweeping.
						if(gameend == 0)
						{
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
			// The bar image slides in from the right 5 pixels per frame and then stays at x 147.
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
					// i runs from 0 to 2*(pmlsy-recl), so the bar of height recl moves down to the
					// bottom of the gauge and back up.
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
				// The marker position is stored in the outer field because the parameter of the
				// same name hides it.
				EmergencyLanding_M2.this.valuemarker1 = valuemarker1;
			}
		}
	}
}
