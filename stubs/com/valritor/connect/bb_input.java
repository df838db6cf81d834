// Stand-in for the engine's input module: the mouse is touch 0, Escape is the back key (27); no joystick.
package com.valritor.connect;

class bb_input{
	static Object g_device;
	static int m_touchHits;
	static int m_touchDown;
	static float m_touchX;
	static float m_touchY;
	static int m_backHits;
	static void m_Reset(){
		m_touchHits=m_touchDown=m_backHits=0;
		m_touchX=m_touchY=0.0f;
	}
	// Hits count the presses since the last update; BBGame clears them after each p_OnUpdate.
	static void m_EndUpdate(){
		m_touchHits=0;
		m_backHits=0;
	}
	public static int g_TouchHit(int t_index){
		return t_index==0 ? m_touchHits : 0;
	}
	public static int g_TouchDown(int t_index){
		return t_index==0 ? m_touchDown : 0;
	}
	public static float g_TouchX(int t_index){
		return m_touchX;
	}
	public static float g_TouchY(int t_index){
		return m_touchY;
	}
	public static int g_KeyHit(int t_key){
		return t_key==27 ? m_backHits : 0;
	}
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
}
