/*
 * Base popup node: a rounded background with a border, a coloured header holding a title label,
 * and a round red exit button. p_show animates it open from a tenth of its size or closed to a
 * tenth. It also asks the callback to show or hide a shade. p_receiveInput closes it on Escape,
 * joystick button 6, the back button or a tap on the exit button. Closing reports -1 to the
 * callback. Subclasses call p_receiveInput first and then check their own buttons.
 */
package com.valritor.connect;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback=null;
	float m_standardWidth=0.0f;
	float m_standardHeight=0.0f;
	c_RoundedRectangleLocal m_stroke=null;
	c_RoundedRectangleLocal m_bg=null;
	c_RoundedRectangleLocal m_headerBg=null;
	c_Label m_headerLabel=null;
	c_RoundButtonLocal m_exitButton=null;
	c_ScaleAction m_scaleAction=null;
	public final c_Popup m_Popup_new(float t_standardWidth,float t_standardHeight,String t_title,c_IDialogCallback t_callbackScene,int[] t_headerColor,int[] t_bgColor,int[] t_bgBorderColor){
		super.m_Node2d_new();
		m_callback=t_callbackScene;
		p_setSize(t_standardWidth,t_standardHeight,true,true);
		m_standardWidth=t_standardWidth;
		m_standardHeight=t_standardHeight;
		// Corner radius, header height and stroke width all scale with the safe screen height, so
		// the popup looks the same across resolutions.
		float t_cornerRadius=c_UIGraphics.m_SAFE_HEIGHT()*0.02f;
		float t_headerHeight=c_UIGraphics.m_SAFE_HEIGHT()*0.05f;
		m_stroke=(new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(t_standardWidth,t_standardHeight,t_cornerRadius,t_bgBorderColor,false));
		float t_strokeWidth=c_UIGraphics.m_SAFE_HEIGHT()*0.007f;
		// The border rectangle sits behind the background and is shifted down by the stroke width,
		// so only a strip shows along the bottom edge.
		m_stroke.p_setPosition(t_standardWidth*0.5f,t_standardHeight*0.5f+t_strokeWidth );
		p_addChild(m_stroke);
		m_bg=(new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(t_standardWidth,t_standardHeight,t_cornerRadius,t_bgColor,false));
		m_bg.p_setPosition(t_standardWidth*0.5f,t_standardHeight*0.5f );
		p_addChild(m_bg);
		m_headerBg=(new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(t_standardWidth,t_headerHeight,t_cornerRadius,t_headerColor,true));
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(t_standardWidth*0.5f,0.0f );
		p_addChild(m_headerBg);
		m_headerLabel=(new c_Label().m_Label_new(t_title,bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,""));
		// The title is scaled to the smaller of two fits, 75% of the header height or 70% of the
		// header width. E.g. header 60x500 and label 40x400 give min(1.125, 0.875) = 0.875.
		float t_scale=bb_math.g_Min2(m_headerBg.p_height()*0.75f/m_headerLabel.p_height(),m_headerBg.p_width()*0.7f/m_headerLabel.p_width());
		m_headerLabel.p_resizeBy2(t_scale,true,true);
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.54f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=(new c_RoundButtonLocal().m_RoundButtonLocal_new(m_headerBg.p_height()*1.1f,c_ImageManager.m_COLOR_E_RED,c_ImageManager.m_COLOR_E_RED_DARK));
		c_Sprite t_exitSprite=(new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("cross.png",1)));
		t_exitSprite.p_resizeBy2(m_exitButton.p_height()*0.6f/t_exitSprite.p_height(),true,true);
		t_exitSprite.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_exitSprite);
		// The exit button's centre is set 0.3 of a header height in from the right edge and down
		// from the top.
		m_exitButton.p_setPosition(t_standardWidth-m_headerBg.p_height()*0.3f,m_headerBg.p_height()*0.3f);
		p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean t_show){
		// Any running scale animation is removed first, so an open and a close started in quick
		// succession don't both resize the popup.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		if(t_show){
			p_visible2(true);
			// It starts at 0.1 and scales by 10 over 250 ms to get back to full size. No callback
			// is set, so opening ends without p_onActionComplete.
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=(new c_ScaleAction().m_ScaleAction_new(10.0f,250,null,23));
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(true);
			}
		}else{
			// Closing passes this popup as the callback, so p_onActionComplete hides it when the
			// shrink ends.
			m_scaleAction=(new c_ScaleAction().m_ScaleAction_new(0.1f,250,this,22));
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public boolean p_receiveInput(){
		// Key code 27 is Escape. A hardware back press is treated the same as the exit button.
		if( bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false) ){
			p_exitPopup();
			return true;
		}
		if( bb_input.g_TouchHit(0)!=0 ){
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_exitPopup();
				return true;
			}
		}
		return false;
	}
	/**
	 * Only the close animation is handled here. The size goes back to the standard size so the
	 * next p_show starts from the right base.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		if(t_action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
