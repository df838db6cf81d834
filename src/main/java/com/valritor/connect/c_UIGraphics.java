/*
 * Reads the platform's safe-area insets into a shared array the first time one is needed, with the
 * top inset at index 0 and the bottom inset at index 1. The usable height is the device height
 * minus both insets.
 */
package com.valritor.connect;

class c_UIGraphics{
	static float[] m_SAFE_MARGINS;
	
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	
	public static float m_SAFE_BOTTOM(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	
	public static float m_SAFE_HEIGHT(){
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
	
}
