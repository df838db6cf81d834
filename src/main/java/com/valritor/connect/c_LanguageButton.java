/*
 * Builds a language-choice button that shows the current language's label in upper case, with a
 * globe image anchored at the right edge inside the padding. The label is then scaled to fit the
 * width left of the globe, with its scale capped at 0.7, and centred in that area.
 */
package com.valritor.connect;

class c_LanguageButton extends c_SimpleButtonLocal
{

	public final c_LanguageButton m_LanguageButton_new(float t_w,float t_h){
		super.m_SimpleButtonLocal_new(t_w,t_h,c_TextManager.m_languageLabel[c_Data.m_language].toUpperCase(),bb_.g_comicFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_BLUE,c_ImageManager.m_COLOR_E_BLUE_DARK,0.45f);
		float t_padding=t_h*0.15f;
		c_Sprite t_globeImg=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		t_globeImg.p_resizeBy2((t_h*0.6f)/t_globeImg.p_height(),true,true);
		t_globeImg.p_setAnchorPoint(1.0f,0.5f);
		t_globeImg.p_setPosition(t_w-t_padding,t_h*0.5f);
		p_addChild(t_globeImg);
		float t_textAreaW=t_w-t_padding*2.5f-t_globeImg.p_width();
		// The second term is always 0.7, so the label never grows past 70% of its prior size.
		float t_labelScale=bb_math.g_Min2(t_textAreaW/m_lbl.p_width(),(t_h*0.7f)/t_h);
		m_lbl.p_resizeBy2(t_labelScale,true,true);
		m_lbl.p_setPosition((t_padding+t_textAreaW*0.5f),m_lbl.p_y());
		return this;
	}
	public final c_LanguageButton m_LanguageButton_new2(){
		super.m_SimpleButtonLocal_new2();
		return this;
	}
}
