/*
 * Rectangular button built from two rounded rectangles: a shadow 5% of the height lower and a face
 * centred over it. A label is scaled to fit inside the face.
 */
package com.valritor.connect;

class c_SimpleButtonLocal extends c_Node2d{
	c_Label m_lbl=null;
	int m_id=0;
	public final c_SimpleButtonLocal m_SimpleButtonLocal_new(float t_w,float t_h,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_faceColor,int[] t_shadowColor,float t_roundCoeff){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// The corner radius is height times roundCoeff; for example, 50 * 0.2 gives 10.
		c_RoundedRectangleLocal t_rect=new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(t_w,t_h,t_h*t_roundCoeff,t_shadowColor,false);
		t_rect.p_setPosition(t_w*0.5f,t_h*0.55f);
		p_addChild(t_rect);
		c_RoundedRectangleLocal t_rect2=new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(t_w,t_h,t_h*t_roundCoeff,t_faceColor,false);
		t_rect2.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_rect2);
		m_lbl=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		// Takes the smaller ratio so the label fits within 80% of the height and 90% of the width.
		// For example, a 200x50 button and a 100x20 label give min(40/20, 180/100) = 1.8.
		float t_sizeFactor=bb_math.g_Min2((t_h*0.8f)/m_lbl.p_height(),(t_w*0.9f)/m_lbl.p_width());
		m_lbl.p_resizeBy2(t_sizeFactor,true,true);
		m_lbl.p_setPosition(t_w*0.5f,t_h*0.54f);
		// A white text colour skips setColor2, so the label keeps its own colour.
		if(!c_ArrayUtil.m_areEqual(t_textColor,c_ImageManager.m_COLOR_WHITE)){
			m_lbl.p_setColor2(t_textColor);
		}
		p_addChild(m_lbl);
		return this;
	}
	public final c_SimpleButtonLocal m_SimpleButtonLocal_new2(){
		super.m_Node2d_new();
		return this;
	}
}
