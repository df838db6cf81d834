/*
 * Popup that confirms erasing data: a warning label, a red reset button at index 0 and a green
 * cancel button at index 1. Touches the base popup declines are hit-tested against the buttons,
 * and the pressed index goes to the callback.
 */
package com.valritor.connect;

class c_ResetDialog extends c_Popup{
	c_SimpleButtonLocal[] m_buttons=new c_SimpleButtonLocal[2];
	public final c_ResetDialog m_ResetDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback,c_ImageManager.m_COLOR_E_BLUE,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_GREY);
		// The label text height is 4.5% of the safe height, the same sizing as the rate dialog.
		float t_helpLblSizeFactor=(c_UIGraphics.m_SAFE_HEIGHT()*0.045f)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_helpLabel=new c_Label().m_Label_new(c_TextManager.m_eraseWarning[c_Data.m_language],bb_uigraphics.g_smallFont,t_helpLblSizeFactor,2,false,false,t_w*0.9f,0.0f,"");
		t_helpLabel.p_setPosition(t_w*0.5f,t_h*0.35f);
		t_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(t_helpLabel);
		// Both buttons are 65% of the dialog width and 1.1 times the header background's height,
		// with upper-cased text.
		m_buttons[0]=new c_SimpleButtonLocal().m_SimpleButtonLocal_new(t_w*0.65f,m_headerBg.p_height()*1.1f,c_TextManager.m_reset[c_Data.m_language].toUpperCase(),bb_.g_comicFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_RED,c_ImageManager.m_COLOR_E_RED_DARK,0.2f);
		m_buttons[1]=new c_SimpleButtonLocal().m_SimpleButtonLocal_new(t_w*0.65f,m_headerBg.p_height()*1.1f,c_TextManager.m_cancel[c_Data.m_language].toUpperCase(),bb_.g_comicFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_GREEN,c_ImageManager.m_COLOR_E_GREEN_DARK,0.2f);
		// Reset sits at 65% of the height and cancel at 85%, so the buttons stack with reset above
		// cancel.
		m_buttons[0].p_setPosition(t_w*0.5f,t_h*0.65f);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_setPosition(t_w*0.5f,t_h*0.85f);
		p_addChild(m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// On a hit, the sound plays, the dialog hides, and the callback receives 0 for reset
			// or 1 for cancel; returning true consumes the touch.
			for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
				if(m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					m_callback.p_onButtonPressed(this,i);
					return true;
				}
			}
		}
		return false;
	}
}
