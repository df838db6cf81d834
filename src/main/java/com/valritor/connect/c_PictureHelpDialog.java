/*
 * Popup with three stacked hint buttons whose coin costs are set from outside. Touches are checked
 * by the base popup first, for the exit button and back keys. Then a tap on an enabled button
 * closes the dialog and reports that button's index to the callback.
 */
package com.valritor.connect;

class c_PictureHelpDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[3];
	int[] m_cost=new int[]{0,0,0};
	public final void p_updateButtonStatus(){
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float t_standardWidth,float t_standardHeight,String t_title,c_IDialogCallback t_callbackScene){
		super.m_Popup_new(t_standardWidth,t_standardHeight,t_title,t_callbackScene,c_ImageManager.m_COLOR_E_BLUE,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_GREY);
		// The space below the header is split into four equal gaps around three buttons, e.g. 400
		// free and buttons 80 high give gaps of (400-240)/4 = 40.
		float t_height=t_standardHeight-m_headerBg.p_bottom();
		float t_btnWidth=t_standardWidth*0.85f;
		float t_btnHeight=t_btnWidth*0.25f;
		float t_gap=(t_height-t_btnHeight*3.0f)/4.0f;
		float t_posY=m_headerBg.p_bottom()+t_gap;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// The button texts are taken from the language tables by button index, so each table
			// needs at least three entries for the current language.
			m_buttons[t_i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_btnWidth,t_btnHeight,c_TextManager.m_hbBigText[c_Data.m_language][t_i],c_TextManager.m_hbSmallText[c_Data.m_language][t_i],m_cost[t_i],false,"");
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_standardWidth*0.5f,t_posY);
			t_posY+=t_gap+t_btnHeight;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final void p_setItemCosts(int[] t_cost){
		// The given array is kept by reference. It must hold at least three costs, because the
		// index of every button is read from it, here and in p_updateButtonStatus.
		m_cost=t_cost;
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i].p_setCostText(m_cost[t_i],true,"");
		}
	}
	public final boolean p_receiveInput(){
		if( super.p_receiveInput() ){
			return true;
		}
		if( bb_input.g_TouchHit(0)!=0 ){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if( m_buttons[t_i].m_isEnabled ){
					if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						p_show(false);
						// The callback receives 0 to 2 for the buttons, while the base popup's
						// exit reports -1.
						m_callback.p_onButtonPressed(this,t_i);
						return true;
					}
				}
			}
		}
		return false;
	}
}
