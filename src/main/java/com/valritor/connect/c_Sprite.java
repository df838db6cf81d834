/*
 * Draws an image as a scene node, with optional tint, mirroring and frame selection. p_setImage
 * sizes the node to the image, and p_setSize keeps the draw scale equal to node size over image
 * size, so resizing stretches the image. p_draw applies position, rotation and alpha, draws the
 * image at the anchor, then draws children in a frame shifted to the node's top-left corner.
 */
package com.valritor.connect;

class c_Sprite extends c_Node2d
{
	public final void p_setSize(float t_width,float t_height,boolean t_adjustX,boolean t_adjustY){
		super.p_setSize(t_width,t_height,t_adjustX,t_adjustY);
		if(m__image!=null){
			// E.g. a 64 px wide image set to width 128 draws at x scale 2.
			m__imgScaleX=t_width/m__image.p_Width();
			m__imgScaleY=t_height/m__image.p_Height();
		}
	}
	c_Image m__image=null;
	float m__imgScaleX=1.0f;
	float m__imgScaleY=1.0f;
	int m__firstFrame=0;
	float m__frameDelay=0.0f;
	boolean m__isLooping=true;
	boolean m__mustRestoreOriginal=false;
	boolean m__hasCustomColor=false;
	int[] m__color=new int[3];
	boolean m_mirrorX=false;
	boolean m_mirrorY=false;
	public final void p_setImage(c_Image t_image,boolean t_adjustX,boolean t_adjustY){
		m__image=t_image;
		// The image must be non-null, since its size is read at once.
		p_setSize(m__image.p_Width(),m__image.p_Height(),t_adjustX,t_adjustY);
	}
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	int m__frameIndex=0;
	public final void p_setFPS(float t_fps){
		// Stores the delay per frame in milliseconds, e.g. 20 fps gives 50; zero fps gives
		// infinity.
		m__frameDelay=1000.0f/t_fps;
	}
	public final c_Sprite m_Sprite_new2(c_Image t_image,float t_fps,int t_startFrame,boolean t_isLooping,boolean t_restoreOriginal){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		m__firstFrame=t_startFrame;
		p_setFPS(t_fps);
		m__isLooping=t_isLooping;
		m__mustRestoreOriginal=t_restoreOriginal;
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		m__hasCustomColor=true;
		m__color[0]=t_r;
		m__color[1]=t_g;
		m__color[2]=t_b;
		// Only a visible sprite sets bb_director.g_invalidated, so tinting a hidden one flags
		// nothing.
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_clearColor(){
		p_setColor(255,255,255);
		// p_setColor just set the flag to true, so it must be cleared afterwards.
		m__hasCustomColor=false;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setColor2(int[] t_col){
		// Any array whose length is not 3 removes the tint instead of applying it.
		if(bb_std_lang.length(t_col)==3){
			p_setColor(t_col[0],t_col[1],t_col[2]);
		}else{
			p_clearColor();
		}
	}
	public final void p_draw(){
		int t_i=0;
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_savedAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PushMatrix();
			// Flips about the image centre by translating there, transforming, then translating
			// back; mirrorX negates the y axis and mirrorY the x axis.
			float t_tx=p_width()*(0.5f-p_anchorX());
			float t_ty=p_height()*(0.5f-p_anchorY());
			bb_graphics.g_Translate(t_tx,t_ty);
			if(m_mirrorX){
				bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(m_mirrorY){
				bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphics.g_Translate(-t_tx,-t_ty);
		}
		// The handle places the anchor at the node's origin, e.g. anchor 0.5 on a 100 px image
		// gives a handle of 50.
		m__image.p_SetHandle(m__image.p_Width()*p_anchorX(),m__image.p_Height()*p_anchorY());
		if(m__hasCustomColor){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		bb_graphics.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,m__frameIndex);
		if(m__hasCustomColor){
			// Resets the colour to white so later draws are untinted.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PopMatrix();
		}
		// Shifts to the node's top-left corner so children are positioned relative to it.
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		while(t_i<m_children.p_Size()){
			c_Node2d t_child=m_children.p_Get2(t_i);
			t_i=t_i+1;
			t_child.p_draw();
		}
		// Restores the alpha saved on entry before the matrix is popped.
		bb_graphics.g_SetAlpha(t_savedAlpha);
		bb_graphics.g_PopMatrix();
	}
}
