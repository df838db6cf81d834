/*
 * Node anchored at its top-left corner that takes its scene's size when attached. Every
 * p_setPosition call is clamped to the scene's minimum and maximum viewport X and Y.
 */
package com.valritor.connect;

class c_Viewport extends c_Node2d{
	
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0, 0);
		return this;
	}
	
	@Override
	public final void p_setPosition(float px, float py) {
		// p_scene() must already be set when this runs, because the clamp bounds are read from the
		// scene.
		super.p_setPosition(bb_math.g_Clamp2(px, p_scene().m_minViewportX, p_scene().m_maxViewportX),
				bb_math.g_Clamp2(py, p_scene().m_minViewportY, p_scene().m_maxViewportY));
	}
	
	@Override
	public final void p_setScene(c_Scene scene){
		super.p_setScene(scene);
		
		p_setSize(scene.p_width(), scene.p_height(), true, true);
	}
}
