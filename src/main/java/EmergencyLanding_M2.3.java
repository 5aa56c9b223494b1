import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class EmergencyLanding_M2 extends MIDlet {
	private Image imagecar, imagecar2, imagecar3, imagecar4, imagecar5,
	water,london1, london2, london3, wobblepopup, bigben;
	
	
	public Image imgbar, windmeter, smeter,landv, sky2, sky5, 
			sky3, sky4, sky6, statue, downarrow, control,
			altitude,blast1,blast2,blast3,blast4,blast5,blast6;
	Image sky2_180, london2_180, downarrow_180;
	
    public boolean checkPause;
	public static byte gameend;
            public static int w, h;
	public static int score = 0;
	 int level = 3, entermenu=1, cint1, obstacx1, obstacx2;
	 boolean check1=false, check2=false, check3=false, 
	 check4=false, check5=false, check6=false, check7=false, 
	          check8=false;
	 int bgshky=0, bgshkx=0, x=90, y=170;
	    boolean flicker1=true, flicker2=true, flicker3=true, 
	    flicker4=true, flicker5=true, flicker6=true, flicker7=true;
	   int mtr=0;
	   byte key=0;
	   int barmark2=0 , barmark3=0, i=0, 
	  barmark1= 0;
	   String str1=" Decline at 10,000 mts",
	   str2=" ", 
	   str3=" ";
	 int sp=0, sp1= 0, ctr = -200, ge = 0;
	   boolean messfire = true, playfire = true;
	   int thx1, thy1;

	public static class GameCanvas extends Canvas {
		private Obstacle ob1, ob2;
		private Car car;
		private final EmergencyLanding_M2 game;

                          /**
                           * Called once per frame, this drives the whole game. When not paused and
                           * gameend is 0, each call moves ctr forward by 2, and ctr is the
                           * timeline for every stage below.
                           */
                          public void paint(Graphics g) {
		     // While paused, only the PAUSED band is drawn. ctr does not advance, so the game
		     // resumes exactly where it stopped.
		     if(game.checkPause==false){			   
		g.setColor(0,0,0);
		// Clears a fixed 176x208 area rather than w by h, so a larger screen keeps stale pixels
		// outside it.
		g.fillRect(0, 0, 176, 208);
		
		if(game.messfire==true){
		 		missionmessage(g);
		 		}else
		 	if(game.level==1 && game.messfire==false && game.playfire==true){ 
		        missionmessage(g); 
		        }else{
		game.downarrow = null;
		game.downarrow_180 = null;
		// Up to ctr 2700 the level background is drawn. Level 2 uses background, while levels 1
		// and 3 use background1.
		if(game.ctr<=2700
		 ){
		if(game.level==2){		
		background(g);           		
		}else if(game.level==1||game.level==3){
		background1(g); 
		}		   	
		}else if(game.ctr>=2700){
		// Past 2700 these images are released for the landing scene. Any later code that draws one
		// of them will pass null to drawImage.
		game. sky2 = null;
		game. sky2_180 = null;
		game. sky3 = null;
		game. sky4 = null;
		game. sky5 = null;
		game. sky6 = null;
		game. london1 = null;
		game. london2 = null;
		game. london2_180 = null;
		game. london3 = null;
		game. bigben = null;
		game. statue = null;
		game. landv = null;
		game. downarrow = null;
		game. downarrow_180 = null;
		game. altitude = null;
		game. windmeter = null;
		game. smeter = null;
		game. imgbar = null;
		game.control = null;
		game. wobblepopup = null;
		planelandingbackground(g);       	
		planelanding(g);  

	                                   }
		 // The player steers only up to ctr 2650. From 2650 to 2700 the car images imagecar2 to
		 // imagecar5 play in turn as a fixed sequence. The shared boundary values fall to the
		 // earlier branch.
		 if(game.ctr<=2650 && gameend==0){
		   if(game.key==2){
		                 car.moveright(g);
		   }  
		   if(game.key==3){	
		                                          		                 
		                    car.moveleft(g);	 
		    }
		   if(game.key==0){				   
		                 car.nomovement(g);
				  
			  } 
		   if(game.key==1){	
		                 								   
		                 car.moveforward(g);                 						                        					
				 }
		   }else if(game.ctr>=2650 && game.ctr<=2665){
				g.drawImage(game.imagecar2, game.x, game.y, 20);
			}else if(game.ctr>=2665 && game.ctr<=2680){
				g.drawImage(game.imagecar3, game.x, game.y, 20);
			}else if(game.ctr>=2680 && game.ctr<=2690){
				g.drawImage(game.imagecar4, game.x, game.y, 20);
			}else if(game.ctr>=2690 && game.ctr<=2700){
				g.drawImage(game.imagecar5, game.x, game.y, 20);
			}

		 // Obstacles and collision checks stop at ctr 2600, so nothing can hit the car during the
		 // landing.
		 if(game.ctr<2600){
		 // New obstacles appear only inside these ctr windows. Inside a window, a slot is refilled
		 // as soon as it is null.
		 if((game.ctr>=-200 && game.ctr<=0)||(game.ctr>=400 && game.ctr<=600)||
		 (game.ctr>=1000 && game.ctr<=1200)||(game.ctr>=1800 && game.ctr<=2000) || 
		 (game.ctr>=2400 && game.ctr<=2600)){
		if(gameend==0 && ob1==null)try{
		      	  // The result is passed through Math.abs because random may return a negative
		      	  // value.
		      	  game.cint1=random(2); //random can return negative values
		            game.cint1=Math.abs(game.cint1);
		            game.obstacx1=random(150);
		    game.obstacx1=Math.abs(game.obstacx1);
		    ob1=new Obstacle((byte) (game.cint1+1), game.obstacx1, -90);
		         }catch(Exception e){
		         	System.out.println("AT 1201");
		         }
		   if(gameend==0 && ob2==null)try{
		      	  game.cint1=random(2);
		            game.cint1=Math.abs(game.cint1);
		            game.obstacx2=random(150);
		    game.obstacx2=Math.abs(game.obstacx2);
		    // If ob2 would land within 30 px of ob1, it is moved 55 px right. For example, ob1 at
		    // 100 and ob2 at 120 becomes 175. ob2 also starts at -40, 50 px lower than ob1, so the
		    // two are staggered.
		    if(game.obstacx2<=game.obstacx1+30 && game.obstacx2>=game.obstacx1-30)
		    	ob2=new Obstacle((byte) (game.cint1+1), 55+game.obstacx2, -40);
		    else
		    	ob2=new Obstacle((byte) (game.cint1+1), game.obstacx2, -40);
		               }catch(Exception e){
		               	System.out.println("AT 1226");
		               }
		           
		        }
		        
		if(gameend==0){
		   // ob2 always falls 1 px per frame faster than ob1. Each higher level adds 1 px per
		   // frame to both.
		   if(game.level==1){
		   if (ob1!=null) {
		            ob1.oy+= 8;
		        }
		   if (ob2!=null) {
			            ob2.oy+= 9;
			        }
		   }else if(game.level==2){
		   if (ob1!=null) {
			            ob1.oy+= 9;
			        }
		   if (ob2!=null) {
			            ob2.oy+= 10;
			        }
		   }else if(game.level==3){
		   if (ob1!=null) {
			            ob1.oy+= 10;
			        }
		   if (ob2!=null) {
			            ob2.oy+= 11;
			        }
		   }
		}
		        // Once an obstacle reaches oy 350 it is dropped, which frees its slot for the next
		        // spawn.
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

		   // Each obstacle is tested as two boxes, a 22x18 head and a 9x16 stem starting at (ox+9,
		   // oy+18). The car is tested as two boxes as well: a 10 px wide column at x+17 and a 10
		   // px tall band at y+10. check1 to check4 belong to ob1, and check5 to check8 to ob2.
		   game.check1=collided(game.x + 17,game.y + 0, 10, car.carhgt, ob1.ox, ob1.oy, 22, 18);
		   game.check2=collided(game.x,game.y + 10, car.carwid, 10, ob1.ox + 9, ob1.oy + 18, 9, 16);
		   game.check3=collided(game.x,game.y + 10, car.carwid, 10, ob1.ox, ob1.oy, 22, 18);
		   game.check4=collided(game.x + 17,game.y, 10, car.carhgt, ob1.ox + 9, ob1.oy + 18, 9, 16); 
		      }
		   if(ob2!=null){
		  
		   game.check5=collided(game.x + 17,game.y + 0, 10, car.carhgt, ob2.ox, ob2.oy, 22, 18); 
		   game.check6=collided(game.x,game.y + 10, car.carwid, 10, ob2.ox + 9, ob2.oy + 18, 9, 16); 
		   game.check7=collided(game.x,game.y + 10, car.carwid, 10, ob2.ox, ob2.oy, 22, 18); 
		   game.check8=collided(game.x + 17,game.y, 10, car.carhgt, ob2.ox + 9, ob2.oy + 18, 9, 16); 
		        }
		        
		
		}
		 // mtr selects which meter is drawn. Meter 5 draws nothing. Meter 6 keeps sp1, unlike the
		 // others, which reset it.
		 if(game.mtr==1){
		                 pressuremeter(147, 86, 4, 93, 3, game.barmark1 + 100, g);
		  game.sp1=0;  
		 }else if(game.mtr==2){
		                speedmeter(game.thx1, game.thy1, 6, 7, 50, game.barmark1 + 40, g);
		     game.sp1=0;                
		 }else if(game.mtr==3){
		                    altitudemeter(133, 50, 90, 90, 146, 42, 6, 3, 
		                           game.barmark2+155, game.barmark3 + 155, g);
		     game.sp1=0;                
		 }else if(game.mtr==4){
		 	speedmeter(game.thx1, game.thy1, 6, 7, 50, game.barmark1 + 40, g);
		     game.sp1=0;                
		 }else if(game.mtr==5){               
		  
		                
		 }else if(game.mtr==6){
		 	speedmeter(game.thx1, game.thy1, 6, 7, 50, game.barmark1 + 40, g);
		     
		 }

		 // This runs after the meter has been drawn, so a meter that is outside its window still
		 // appears for this one frame before mtr returns to 0.
		 if((game.ctr>=-200 && game.ctr<=100)||(game.ctr>=300 && game.ctr<700)|| //Hides the meters outside their active periods
		 (game.ctr>=900 && game.ctr<1300)||(game.ctr>=1700 && game.ctr<2100)||
		   (game.ctr>=2300 && game.ctr<2800)||(game.ctr>=3000)){
		game.mtr=0;		 
		 }     
		// ctr starts at -200 and steps by 2, so it is always even. That is why the exact tests
		// such as ctr==300 or ctr==1900 are reached. A different step size could skip them.
		if(game.ctr==0){
		                      game.barmark1 = random(50);//Altitude Fluctuation:50 * 500
		          game.barmark1=Math.abs(game.barmark1);
		  // The altitude shown is barmark1*500. For example, barmark1 20 gives " Decline at 10000
		  // mts".
		  game.str1=" Decline at "+(game.barmark1*500)+" mts";
		  game.str2=" ";
		  game.str3=" ";
		                      }
		 else if(game.ctr>0 && game.ctr<100){
		  shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g); 
		                                      
		 }else if(game.ctr>=100 && game.ctr<300){
		              game.mtr=1; 
		 }else if(game.ctr==300){
		  game.sp=0;
		  if(game.flicker1==false){
		            game.str1=" Well Done!";
		            game.str2=" Plane under control";
		            game.str3=" ";
		    }else{
		                     game.str2=" Relax,U can still gain ";
		         game.str1=" Plane out of control ";
		            game.str3=" control.";
		              }                
		 }else if(game.ctr>300 && game.ctr<400){
		                shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		  
		              }else if(game.ctr==600){

		    game.barmark1 = random(100); 
		                      game.barmark1=Math.abs(game.barmark1);
		    game.sp=0; 
		if(game.flicker1==false){
		    // The target angle is 160 minus the random value. For example, barmark1 35 gives 125
		    // degrees.
		    game.str1=" Keep flaps at "+(160-game.barmark1)+" degrees";
		    game.str2=" ";
		    game.str3=" ";
		}else{
		    game.str1=" Lock the fluctuating ";
		              game.str2=" Windometer to";
		        game.str3=" regain control";
		    }                      
		 }else if(game.ctr>600 && game.ctr<700){
		             shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		  
		              }else if(game.ctr>=700 && game.ctr<900){
		    game.mtr=2;                
		 }else if(game.ctr==900){
		    game.sp=0;
		    if(game.flicker2==false){
		      game.str1=" Good job!";
		      game.str2=" Plane under control";
		      game.str3=" ";
		    }else{
		    game.str1=" Don\u2019t sweat over UR ";
		          game.str2=" mistake.";
		      game.str3=" Plane out of control  ";
		                  } 
		 }else if(game.ctr>900 && game.ctr<1000){
		               shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g); 
		 
		              }else if(game.ctr==1200){
		    game.sp=0; 
		                     game.barmark2 = random(30);
		 game.barmark2=Math.abs(game.barmark2);
		          game.barmark3 = random(30);
		 game.barmark3=Math.abs(game.barmark3);
		                     
		                    if(game.flicker2==false){
		                   game.str1=" Maintain pressure at "+game.barmark2+"Hg";
		               game.str2=" ";
		                game.str3=" ";
		              }else{
		             game.str1=" Lock the fluctuating ";
		               game.str2=" Pressuremeter to ";
		          game.str3=" regain control";
		                  } 
		 }else if(game.ctr>1200 && game.ctr<1300){
		           shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		 
                                    		
		              }else if(game.ctr>=1300 && game.ctr<1700){
		    game.mtr=3;                
		 }else if(game.ctr==1700){
		   game.sp=0;	
		                     
		   if(game.flicker3==false && game.flicker4==false){
		    game.str1=" Well Done!";
		    game.str2=" Plane under control";
		    game.str3=" ";
		   }else{
		    game.str2="  It\u2019s not all over yet.";
		          game.str1=" Plane out of control  ";
		           game.str3=" ";
		   }
		 }else if(game.ctr>1700 && game.ctr<1800){
		              shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		        
		              }else if(game.ctr==1900){
		    game.barmark1 = random(100); 
		                      game.barmark1=Math.abs(game.barmark1); 
		                      game.sp=0;
		    
		    if(game.flicker4==false){
		      // The target speed is 300 minus the random value. For example, barmark1 40 gives 260
		      // mph.
		      game.str1=" Maintain speed at "+(300-game.barmark1)+" mph";
		      game.str2=" ";
		      game.str3=" ";
		    }else{
		                game.str1=" Lock the fluctuating ";
		      game.str2=" Speedometer to";
		            game.str3=" regain control";
		    }           
		 }else if(game.ctr>2000 && game.ctr<2100){
		                     shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		 
		              }else if(game.ctr>=2100 && game.ctr<2300){
		    game.mtr=4;               
		 }else if(game.ctr==2300){
		    game.sp=0;
		    if(game.flicker5==false){
		      game.str1=" Good job!";
		      game.str2=" Plane under control";
		      game.str3=" ";
		    }else{
		               game.str2=" Plane going to crash!";
		      game.str1=" Say UR prayers!  ";
		            game.str3=" ";
		    }
		 }else if(game.ctr>2300 && game.ctr<2400){
		                shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		            
		              }else if(game.ctr==2400 && game.flicker5==false){  
		    game.sp=0;  
		    game.str1=" Press 5 to deploy the ";
		                     game.str2=" landing gear.";
		                game.str3=" ";
		 }else if(game.ctr>2600 && game.ctr<2700 && game.flicker5==false){
		                shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		                game.mtr=5;
		            
		              }else if(game.ctr==2700 && game.flicker6==false){   
		    game.sp=0; 
		                     game.barmark1 = random(100); 
		                     game.barmark1=Math.abs(game.barmark1); 
		 //Adds fluctuation
		       
		                      if(game.flicker6==false){
		                   game.str1=" Maintain speed at "+(300-game.barmark1)+" mph";
		               game.str2=" ";
		                game.str3=" ";
		              }else{
		             game.str1=" Lock the fluctuating ";
		               game.str2=" Speedometer to ";
		          game.str3=" regain control";
		                  } 
		 }else if(game.ctr>2700 && game.ctr<2800 && game.flicker6==false && game.flicker5==false){
		       shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		  
		              }else if(game.ctr>=2800 && game.ctr<3000 && game.flicker6==false && game.flicker5==false){
		    game.mtr=6;                
		                 }else if(game.ctr==3000 && game.flicker7==true){
		    game.sp=0;
		    game.str1=" Plane going to crash! ";
		    game.str2=" Say UR prayers! "; 
		                   game.str3 = "  ";
		                }
		 else if(game.ctr>3000 && game.ctr<3100 && 
		 game.flicker5==false && game.flicker6==false && game.flicker7==true){       
		             shwpup(32, 40, w, h, game.wobblepopup, 0, game.str1, g);
		  
		              }

		 // While a failure message is shown, the screen shakes. The offset flips between (2,-2)
		 // and (-2,2) according to ctr%3.
		 if(((game.flicker1==true && game.ctr>=300 && game.ctr<=400)||
		 (game.flicker2==true && game.ctr>=900&&game.ctr<=1000)||
		 ((game.flicker3==true||game.flicker4==true)&&game.ctr>=1700&&game.ctr<=1800)||
		 (game.flicker5==true&&game.ctr>=2300&&game.ctr<=2400))){
		     if(game.ctr%3==0){
		              game.bgshkx=2;
		              game.bgshky=-2;
		          }else{
		              game.bgshkx=-2;
		              game.bgshky=2; 
		          }
		    shwpup(-100, 44, w, h, game.wobblepopup, 1, game.str1, g);
		  
		              }else{
		 game.bgshkx=0;
		 game.bgshky=0;
		              }
		// ctr advances only while gameend is 0, so after a crash the timeline freezes. Only the ge
		// counter keeps the explosion animation moving.
		if(gameend==0) game.ctr+=2;
		              // Keeps the car x between 6 and 130 once the frame ends.
		              if(game.x>=131 && gameend==0){
		                  game.x=130; 
		                  
		              }

		              if(game.x<=5 && gameend==0){
		                  game.x=6;
		              }
		              
		              if(gameend==1){
		            	  game.entermenu=1;		             
		              	}
		 // A crash sets gameend to 1 for good. Each later frame increases ge, which shows each
		 // blast image for 3 frames and then the water end screen from ge 18.
		 if(game.ctr<=2660){	              
		              if(game.check1||game.check2||game.check3||game.check4){		                                          
		                  gameend=1;
		                  game.ge++;
		                 if(game.ge>=0 && game.ge<3){		                	
		               g.drawImage(game.imagecar, game.x, game.y, 20);
		               g.drawImage(game.blast1, game.x - 11, game.y - 33, 20);
			             }else if(game.ge>=3 && game.ge<6){		              
			              g.drawImage(game.blast2, game.x - 11, game.y - 33, 20);
			              }else if(game.ge>=6 && game.ge<9){		             
				              g.drawImage(game.imagecar , game.x, game.y, 20);
				               g.drawImage(game.blast3, game.x - 11, game.y - 33, 20);
				             }else if(game.ge>=9 && game.ge<12){		                             
				               // The obstacle that hit the car is removed partway through the
				               // blast.
				               ob1=null;
				               g.drawImage(game.blast4, game.x - 11, game.y - 33, 20);
				              }else if(game.ge>=12 && game.ge<15){		                    
				              g.drawImage(game.blast5, game.x - 11, game.y - 33, 20);
				              }else if(game.ge>=15 && game.ge<18){		                 
				              g.drawImage(game.blast6, game.x - 11, game.y - 33, 20);
				              }else if(game.ge>=18){
				                  g.setColor(0, 0, 0);
				                  g.fillRect(0, 0, 176, 208); 
				                  for(int i = 0; i < 3; i++){
									   for(int j = 0; j < 8; j++){									   
					                     g.drawImage(game.water, 0 + i*65, 0 + j*29, g.TOP | g.LEFT);
				                  	}
				                  }                     
				                  g.setColor(255, 255, 255); 
				                  g.drawString("You crumbled and lost ", 10, 40, g.TOP | 
				                  g.LEFT);
				                  g.drawString("out to terrorism.", 10, 60, g.TOP | g.LEFT);
				                  g.drawString("Your Score   " +score, 10, 90, 
				                  g.TOP | g.LEFT); 
				                  
				                  	       
				              }
				              
				              // ge wraps from 25 back to 20. This keeps it in the end-screen range
				              // without letting it grow without limit.
				              if(game.ge>=25){
				                  game.ge=20;
				                           }
		              }
		              if(game.check5||game.check6||game.check7||game.check8){		                                          
		                  gameend=1;
		                  game.ge++;
		                 if(game.ge>=0 && game.ge<3){		                	
		               g.drawImage(game.imagecar, game.x, game.y, 20);
		               g.drawImage(game.blast1, game.x - 11, game.y - 33, 20);
			             }else if(game.ge>=3 && game.ge<6){		              
			              g.drawImage(game.blast2, game.x - 11, game.y - 33, 20);
			              }else if(game.ge>=6 && game.ge<9){		             
				              g.drawImage(game.imagecar , game.x, game.y, 20);
				               g.drawImage(game.blast3, game.x - 11, game.y - 33, 20);
				             }else if(game.ge>=9 && game.ge<12){		                             
				               ob2=null;
				               g.drawImage(game.blast4, game.x - 11, game.y - 33, 20);
				              }else if(game.ge>=12 && game.ge<15){		                    
				              g.drawImage(game.blast5, game.x - 11, game.y - 33, 20);
				              }else if(game.ge>=15 && game.ge<18){		                 
				              g.drawImage(game.blast6, game.x - 11, game.y - 33, 20);
				              }else if(game.ge>=18){
				                  g.setColor(0, 0, 0);
				                  g.fillRect(0, 0, 176, 208); 
				                  for(int i = 0; i < 3; i++){
									   for(int j = 0; j < 8; j++){									   
					                     g.drawImage(game.water, 0 + i*65,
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
				              if(game.ge>=25){
				                  game.ge=20;
				                           }
		              }
		               }
			  }
		  }else{
			    // In the pause overlay, this white band is centred vertically on the screen height
			    // h.
			    g.setColor(0xffffff);
			    g.fillRect(0, h/2 - 10, w, 20);
			    g.setColor(0x000000);
			    g.drawString("PAUSED", w/2, h/2 - 9, Graphics.HCENTER | Graphics.TOP);
			    } 
		}
	}
}
