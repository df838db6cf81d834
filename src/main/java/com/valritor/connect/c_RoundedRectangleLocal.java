/*
 * Builds a rounded rectangle from two stretched white tiles laid as a cross, plus circle sprites
 * at the corners, all tinted with one colour through p_setColor2. One tile is full height with
 * both sides inset by the radius; the other is full width. In top-aligned mode, only the two
 * corners at y equal to the radius get circles, and the full-width tile runs to the bottom edge,
 * leaving those corners square.
 */
package com.valritor.connect;

class c_RoundedRectangleLocal extends c_Node2d{
	/**
	 * m_circles starts empty and is replaced in the constructor with 2 or 4 sprites, depending on
	 * alignment.
	 */
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	public final void p_setColor2(int[] t_col){
		for(int i=0;i<bb_std_lang.length(m_bg);i=i+1){
			m_bg[i].p_setColor2(t_col);
		}
		for(int i=0;i<bb_std_lang.length(m_circles);i=i+1){
			m_circles[i].p_setColor2(t_col);
		}
	}
	public final c_RoundedRectangleLocal m_RoundedRectangleLocal_new(float t_w,float t_h,float t_edgeRadius,int[] t_color,boolean t_isTopAlign){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_bg[0]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// For example, w=100, h=40 and r=8 give an 84x40 vertical tile.
		m_bg[0].p_setSize(t_w-t_edgeRadius*2.0f,t_h,true,true);
		m_bg[0].p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_bg[0]);
		m_bg[1]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(t_isTopAlign){
			// Anchored at its bottom edge at y=h, this tile covers y from r to h.
			m_bg[1].p_setSize(t_w,t_h-t_edgeRadius,true,true);
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(t_w*0.5f,t_h);
		}else{
			// In the example, the horizontal tile is 100x24 and centred, so the corners are left
			// for the circles.
			m_bg[1].p_setSize(t_w,t_h-t_edgeRadius*2.0f,true,true);
			m_bg[1].p_setPosition(t_w*0.5f,t_h*0.5f);
		}
		p_addChild(m_bg[1]);
		if(t_isTopAlign){
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// Corner centres in order (r,r), (w-r,r), (w-r,h-r), (r,h-r); top-aligned mode uses only
		// the first two. In the example they are (8,8), (92,8), (92,32) and (8,32).
		float[] t_pointsX=new float[]{t_edgeRadius,t_w-t_edgeRadius,t_w-t_edgeRadius,t_edgeRadius};
		float[] t_pointsY=new float[]{t_edgeRadius,t_edgeRadius,t_h-t_edgeRadius,t_h-t_edgeRadius};
		int t_i=0;
		while(t_i<bb_std_lang.length(m_circles)){
			m_circles[t_i]=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
			// Each circle has a diameter of twice the radius, so it exactly fills the corner notch
			// between the tiles.
			m_circles[t_i].p_setSize(t_edgeRadius*2.0f,t_edgeRadius*2.0f,true,true);
			m_circles[t_i].p_setPosition(t_pointsX[t_i],t_pointsY[t_i]);
			p_addChild(m_circles[t_i]);
			t_i=t_i+1;
		}
		p_setColor2(t_color);
		return this;
	}
	public final c_RoundedRectangleLocal m_RoundedRectangleLocal_new2(){
		super.m_Node2d_new();
		return this;
	}
}
