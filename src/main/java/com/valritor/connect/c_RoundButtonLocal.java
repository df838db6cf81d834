/*
 * Round button drawn as two copies of the same filled circle image. The stroke copy sits 5% of the
 * height lower than the face copy, so a crescent of the stroke colour shows below the face.
 * p_setBgColor recolours both, and the constructor uses it to apply the initial colours.
 */
package com.valritor.connect;

class c_RoundButtonLocal extends c_Node2d{
	c_Sprite m_stroke=null;
	c_Sprite m_bg=null;
	public final void p_setBgColor(int[] t_bgColor,int[] t_strokeColor){
		m_bg.p_setColor2(t_bgColor);
		m_stroke.p_setColor2(t_strokeColor);
	}
	public final c_RoundButtonLocal m_RoundButtonLocal_new(float t_size,int[] t_bgColor,int[] t_strokeColor){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		m_stroke=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_stroke.p_setSize(t_size,t_size,true,true);
		// The stroke is centred at 55% of the height against the face's 50%, which gives the
		// offset rim.
		m_stroke.p_setPosition(p_width()*0.5f,p_height()*0.55f);
		p_addChild(m_stroke);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_bg.p_setSize(t_size,t_size,true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		p_setBgColor(t_bgColor,t_strokeColor);
		return this;
	}
	public final c_RoundButtonLocal m_RoundButtonLocal_new2(){
		super.m_Node2d_new();
		return this;
	}
}
