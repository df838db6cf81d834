/*
 * Black tile sprite used as a dimming layer. With fading on, showing fades alpha to 0.85 and
 * hiding fades to 0, then hides the sprite through its own action callback. Without fading, it
 * just toggles visibility.
 */
package com.valritor.connect;

class c_Shade extends c_Sprite implements c_IActionCallback{
	boolean m_withFade=false;
	public final c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_black.png",1));
		m_withFade=t_withFade;
		if(m_withFade){
			// Starts fully transparent so the first show fades in from nothing.
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final c_Shade m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_show){
		// Clearing pending actions stops a hide fade from hiding the shade after a later show, and
		// stops two fades from fighting.
		p_removeAllActions();
		if(t_show){
			p_visible2(true);
			if(m_withFade){
				p_addAction(new c_FadeAction().m_FadeAction_new(0.85f,0.25f,null));
			}
		}else{
			if(m_withFade){
				p_addAction(new c_FadeAction().m_FadeAction_new(0.0f,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		p_visible2(false);
	}
}
