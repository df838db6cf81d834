/*
 * Shows a list of language buttons over a background scaled to cover the screen. The buttons are
 * centred in the safe area and stacked vertically. A tap saves a changed language and reloads the
 * fonts before the title scene replaces this one, and back exits the app.
 */
package com.valritor.connect;

class c_LanguageScene extends c_Scene
{

	c_ArrayList6 m_buttons;
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg.png",1));
		float t_bgScale=bb_math.g_Max2(p_width()/t_bg.p_width(),p_height()/t_bg.p_height());
		t_bg.p_resizeBy2(t_bgScale,true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		c_BitmapFont t_font=c_BitmapFont.m_Load("fonts/adi/adi_72_language.txt",false);
		// For a positive safe height, the 0.08 share is the smaller value, since safeHeight/8.75
		// is about 0.114 of it.
		float t_btnH=bb_math.g_Min2(p_safeHeight()/7.0f/1.25f,p_safeHeight()*0.08f);
		float t_btnW=bb_math.g_Min2(t_btnH*5.0f,p_width()*0.75f);
		int t_colorCounter=-1;
		for(int t_i=0;t_i<7;t_i=t_i+1){
			// Only slots flagged active get a button, and colours advance only for those slots.
			if(c_Data.m_langActive[t_i]!=0){
				t_colorCounter+=1;
				t_colorCounter=bb_utilities.g_wrapNumber(t_colorCounter,0,bb_std_lang.length(c_ImageManager.m_COLOR_TILE_BG)-1);
				c_SimpleButtonLocal t_btn=(new c_SimpleButtonLocal()).m_SimpleButtonLocal_new(t_btnW,t_btnH,c_TextManager.m_language[t_i],t_font,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_TILE_BG[t_colorCounter],c_ImageManager.m_COLOR_TILE_STROKE[t_colorCounter],0.2f);
				t_btn.m_id=t_i;
				m_buttons.p_Add4(t_btn);
				p_addChild(t_btn);
			}
		}
		int t_numButtons=m_buttons.p_Size();
		// Centres the stack, e.g. with 3 buttons the offsets are -1, 0 and 1 times 1.25 button
		// heights.
		float t_shiftButtons=(float)(t_numButtons-1)*0.5f;
		for(int t_i=0;t_i<t_numButtons;t_i=t_i+1){
			c_SimpleButtonLocal t_btn=m_buttons.p_Get2(t_i);
			t_btn.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.5f+((float)(t_i)-t_shiftButtons)*t_btn.p_height()*1.25f);
		}
		return this;
	}
	@Override
	public final boolean p_receiveInput(){
		if(bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_activity.p_exitApp();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				c_SimpleButtonLocal t_btn=m_buttons.p_Get2(t_i);
				if(t_btn.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// Data and fonts change only for a different language, and the fonts are
					// reloaded before the title scene is built so that it uses the new ones.
					if(t_btn.m_id!=c_Data.m_language){
						c_Data.m_setLanguage(t_btn.m_id);
						c_Data.m_saveData();
						bb_std_lang.as(c_GameActivity.class,bb_director.g_activity).p_loadFonts();
					}
					bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
	public c_LanguageScene(){
		// Created here so the list exists before m_LanguageScene_new fills it.
		m_buttons=(new c_ArrayList6()).m_ArrayList_new();
	}
}
