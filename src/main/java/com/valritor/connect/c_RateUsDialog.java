/*
 * Shows a popup that invites the player to rate the game, with a help label and two buttons. The
 * base popup gets each touch first. If it declines and a touch lands on a button, the dialog plays
 * a sound, hides itself and passes that button's index to the callback. The help text depends on
 * the global rating invitation mode.
 */
package com.valritor.connect;

class c_RateUsDialog extends c_Popup{
	c_SimpleButtonLocal[] m_buttons=new c_SimpleButtonLocal[2];
	c_Label m_helpLabel=null;
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Only touch 0 is checked, and the loop stops at the first button that contains the point.
		if(bb_input.g_TouchHit(0)!=0){
			for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
				if(m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// The dialog is hidden before the callback runs, so the callback finds it
					// already closed.
					p_show(false);
					// The index follows construction order: 0 is the rate button and 1 is the
					// close button.
					m_callback.p_onButtonPressed(this,i);
					return true;
				}
			}
		}
		return false;
	}
	public final c_RateUsDialog m_RateUsDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback,c_ImageManager.m_COLOR_E_BLUE,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_GREY);
		// Scales the small font so one line is 4.5% of the safe height; for example, a safe height
		// of 1000 and a font height of 30 give 45/30 = 1.5.
		float t_helpLblSizeFactor=(c_UIGraphics.m_SAFE_HEIGHT()*0.045f)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		String t_helpStr=c_TextManager.m_rateInvitationStart[c_Data.m_language];
		// Mode 0 adds the coin-reward sentence with 100 filled in; any other mode adds the
		// free-rating sentence and also renames the header.
		if(bb_.g_ratingInvitationMode==0){
			t_helpStr=t_helpStr+bb_utilities.g_formatString(c_TextManager.m_rateInvitationWithCoins[c_Data.m_language],new String[]{String.valueOf(100)});
		}else{
			t_helpStr=t_helpStr+c_TextManager.m_rateInvitationFree[c_Data.m_language];
			m_headerLabel.p_setText(c_TextManager.m_rate[c_Data.m_language].toUpperCase(),"");
		}
		m_helpLabel=new c_Label().m_Label_new(t_helpStr,bb_uigraphics.g_smallFont,t_helpLblSizeFactor,2,false,false,t_w*0.9f,0.0f,"");
		m_helpLabel.p_setPosition(t_w*0.5f,t_h*0.35f);
		m_helpLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		p_addChild(m_helpLabel);
		// These parallel arrays are indexed by button: index 0 is the green rate button at 67% of
		// the height, and index 1 is the grey close button at 85%.
		float[] t_buttonYFactors={0.67f,0.85f};
		String[] t_buttonTexts={c_TextManager.m_rate[c_Data.m_language],c_TextManager.m_close[c_Data.m_language]};
		int[][] t_buttonFaceColors=new int[][]{c_ImageManager.m_COLOR_E_GREEN,c_ImageManager.m_COLOR_E_GREY2};
		int[][] t_buttonShadowColors=new int[][]{c_ImageManager.m_COLOR_E_GREEN_DARK,c_ImageManager.m_COLOR_E_GREY2_DARK};
		// Buttons are 1.1 times the header background's height and 65% of the dialog width.
		float t_buttonH=m_headerBg.p_height()*1.1f;
		float t_buttonW=t_w*0.65f;
		int t_i=0;
		while(t_i<bb_std_lang.length(m_buttons)){
			m_buttons[t_i]=new c_SimpleButtonLocal().m_SimpleButtonLocal_new(t_buttonW,t_buttonH,t_buttonTexts[t_i],bb_.g_comicFont,c_ImageManager.m_COLOR_WHITE,t_buttonFaceColors[t_i],t_buttonShadowColors[t_i],0.2f);
			m_buttons[t_i].p_setPosition(t_w*0.5f,t_h*t_buttonYFactors[t_i]);
			p_addChild(m_buttons[t_i]);
			t_i=t_i+1;
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
