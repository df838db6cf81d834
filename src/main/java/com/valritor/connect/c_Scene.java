/*
 * Root node sized to the device, with a top-left anchor and a viewport child at z-order 999999.
 * Input goes only to the last registered receiver. Drawing shifts everything by the negative
 * viewport position, so moving the viewport scrolls the scene. The safe-area helpers combine
 * viewport height with the inset values from UIGraphics. The lifecycle hooks are empty, and pause
 * and resume always return true.
 */
package com.valritor.connect;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList2 m__inputReceivers=new c_ArrayList2().m_ArrayList_new();
	c_Viewport m_viewport=null;
	/**
	 * Defaults of plus or minus 999999 act as effectively unbounded viewport limits.
	 */
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	public void p_onCreate(){
	}
	public final void p_onDestroy(){
	}
	public final void p_onLayoutChanged(){
	}
	public final boolean p_onPause(){
		return true;
	}
	public final boolean p_onResume(){
		return true;
	}
	public boolean p_receiveInput(){
		// Returns true whenever the list is non-empty, even if the last entry is null. The
		// receiver's own result is ignored, so a registered receiver blocks input to the scene.
		if(m__inputReceivers.p_Size()>0){
			c_IUserInputReceiver t_activeReceiver=m__inputReceivers.p_GetLast();
			if(t_activeReceiver!=null){
				t_activeReceiver.p_receiveInput();
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_draw(){
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		// Translating back after drawing restores the transform for whatever draws next.
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=new c_Viewport().m_Viewport_new();
		// The viewport is added with a very high z-order value.
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final float p_safeBottomY(){
		// For example, a viewport height of 1920 and a bottom inset of 60 give 1860; safe height
		// is that minus the top inset.
		return m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
}
