/*
 * Draws a coin icon followed by a number label inside a node whose height is the given scale;
 * setting the value rewrites the label and recomputes the node width from both parts.
 */
package com.valritor.connect;

class c_CoinCounter extends c_Node2d{
	int m__value=0;
	/**
	 * The width becomes the coin width plus a 2% gap plus the label width; the height is left as
	 * it was.
	 */
	public final void p_value(int p_value){
		m_counter.p_setText(String.valueOf(p_value),"");
		m__value=p_value;
		this.p_setSize(m_coin.p_width()*1.02f+m_counter.p_width(),this.p_height(),false,false);
	}
	public final int p_value2(){
		return m__value;
	}
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	public final c_CoinCounter m_CoinCounter_new(float p_scale){
		super.m_Node2d_new();
		this.p_setSize(1.0f,p_scale,true,true);
		this.m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coins2.png",1));
		// Both the coin and the label are scaled to 80% of the height; the label sits at 0.56 of
		// the height, slightly below the coin's centre.
		this.m_coin.p_resizeBy2(0.8f*p_scale/this.m_coin.p_height(),true,true);
		this.m_coin.p_setAnchorPoint(0.0f,0.5f);
		this.m_coin.p_setPosition(0.0f,p_scale*0.5f);
		this.p_addChild(this.m_coin);
		this.m_counter=(new c_Label()).m_Label_new("",bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_counter.p_resizeBy2(0.8f*p_scale/this.m_counter.p_height(),true,true);
		this.m_counter.p_setAnchorPoint(0.0f,0.5f);
		this.m_counter.p_setPosition(this.m_coin.p_width()*1.02f,p_scale*0.56f);
		this.p_addChild(this.m_counter);
		p_value(0);
		return this;
	}
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
