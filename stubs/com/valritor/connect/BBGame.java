// Stand-in for the engine's game driver: the main, a 540x960 Swing window, the frame loop, and a headless mode for tests.
package com.valritor.connect;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.CountDownLatch;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class BBGame{
	static final int WIDTH=540;
	static final int HEIGHT=960;
	static BBGame m_game;
	static boolean m_headless;
	static boolean m_ended;
	static int m_clock;
	static long m_startNanos;
	static BufferedImage m_screen;
	static JPanel m_panel;
	static Timer m_timer;
	// The last URL given to OpenUrl; tests read it.
	public static String lastUrl;
	c_App m_app;
	public static BBGame Game(){
		return m_game;
	}
	static void m_Start(boolean t_headless){
		m_game=new BBGame();
		m_headless=t_headless;
		m_ended=false;
		m_clock=0;
		m_startNanos=System.nanoTime();
		m_screen=new BufferedImage(WIDTH,HEIGHT,BufferedImage.TYPE_INT_RGB);
		lastUrl=null;
		bb_input.m_Reset();
		bb_audio.g_played.clear();
		bb_.bbInit();
		String t_ads=System.getProperty("connect.adsUrl");
		if(t_ads!=null){
			c_AdManager.m_dataURL=t_ads;
		}
		bb_.bbMain();
		m_game.m_app.p_OnCreate();
	}
	// Runs the game on the Swing thread and waits; g_EndApp exits the program.
	public static void main(String[] t_args) throws Exception{
		SwingUtilities.invokeAndWait(()->{
			m_Start(false);
			m_OpenWindow();
			m_timer=new Timer(m_FrameMs(),t_e->m_Frame());
			m_timer.start();
		});
		new CountDownLatch(1).await();
	}
	static void m_OpenWindow(){
		JFrame t_frame=new JFrame("Connect");
		m_panel=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(m_screen,0,0,null);
			}
		};
		m_panel.setPreferredSize(new Dimension(WIDTH,HEIGHT));
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				press(t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				drag(t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				release();
			}
		};
		m_panel.addMouseListener(t_mouse);
		m_panel.addMouseMotionListener(t_mouse);
		m_panel.setFocusable(true);
		m_panel.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				if(t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
					back();
				}
			}
		});
		t_frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_frame.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				m_game.m_app.p_OnClose();
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				suspend();
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				resume();
			}
		});
		t_frame.setResizable(false);
		t_frame.add(m_panel);
		t_frame.pack();
		t_frame.setLocationRelativeTo(null);
		t_frame.setVisible(true);
		m_panel.requestFocusInWindow();
	}
	static int m_FrameMs(){
		int t_rate=bb_app.g__updateRate;
		return 1000/(t_rate>0 ? t_rate : 60);
	}
	// One frame: p_OnUpdate (which polls bb_asyncevent), then the screen cleared and p_OnRender.
	static void m_Frame(){
		if(m_ended){
			return;
		}
		m_game.m_app.p_OnUpdate();
		bb_input.m_EndUpdate();
		if(m_ended){
			return;
		}
		bb_graphics.m_BeginRender(m_screen);
		m_game.m_app.p_OnRender();
		bb_graphics.m_EndRender();
		if(m_panel!=null){
			m_panel.repaint();
		}
	}
	static int Millisecs(){
		return m_headless ? m_clock : (int)((System.nanoTime()-m_startNanos)/1000000L);
	}
	static void UpdateRateChanged(){
		if(m_timer!=null){
			m_timer.setDelay(m_FrameMs());
		}
	}
	static void EndApp(){
		m_ended=true;
		if(!m_headless){
			System.exit(0);
		}
	}
	// The engine's open-URL call: prints the URL and remembers it in lastUrl.
	public static void OpenUrl(String t_url){
		System.out.println("Open URL: "+t_url);
		lastUrl=t_url;
	}
	public static void startHeadless(){
		m_panel=null;
		m_timer=null;
		m_Start(true);
	}
	// Runs frames of 1000/updateRate ms (60 Hz when 0), advancing the clock by each, until ms have passed.
	public static void advance(int t_ms){
		int t_end=m_clock+t_ms;
		while(m_clock<t_end && !m_ended){
			m_clock=Math.min(m_clock+m_FrameMs(),t_end);
			m_Frame();
		}
	}
	public static void press(float t_x,float t_y){
		bb_input.m_touchX=t_x;
		bb_input.m_touchY=t_y;
		bb_input.m_touchDown=1;
		bb_input.m_touchHits+=1;
	}
	public static void drag(float t_x,float t_y){
		bb_input.m_touchX=t_x;
		bb_input.m_touchY=t_y;
	}
	public static void release(){
		bb_input.m_touchDown=0;
	}
	// Press, one frame, release, one frame.
	public static void tap(float t_x,float t_y){
		press(t_x,t_y);
		advance(m_FrameMs());
		release();
		advance(m_FrameMs());
	}
	// The back button: counts as KeyHit(27) and calls p_OnBack before the next update.
	public static void back(){
		bb_input.m_backHits+=1;
		m_game.m_app.p_OnBack();
	}
	public static void suspend(){
		m_game.m_app.p_OnSuspend();
	}
	public static void resume(){
		m_game.m_app.p_OnResume();
	}
	public static boolean ended(){
		return m_ended;
	}
	public static BufferedImage screen(){
		return m_screen;
	}
}
