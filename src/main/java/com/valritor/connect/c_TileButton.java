package com.valritor.connect;

class c_TileButton extends c_Node2d{
	public c_TileButton(){		
	}
	
	public final c_TileButton m_TileButton_new(String t){
		super.m_Node2d_new();
		t=t.toUpperCase();
		float x=0.0f;
		for( int j=0;j<t.length();j=j+1 ){
			// The first letter uses tile colour 1 and the rest use colour 3.
			int i=1;
			if( j>0 ){
				i=3;
			}
			c_Tile steentje=new c_Tile().m_Tile_new(32,bb_.g_comicFont, true,0);
			steentje.p_setTileColor(i);
			steentje.p_setLetters(bb_std_lang.slice(t,j,j+1));
			steentje.m_letterLabel.p_clearColor();
			steentje.p_setAnchorPoint(0.0f, 0.0f);
			steentje.p_setPosition(x,0.0f);
			p_addChild(steentje);
			// Width grows to cover every tile so far, with a 1-unit gap. Example: "AB" places
			// tiles at x=0 and x=33, so the width is 65.
			p_setSize(steentje.p_width()+x,steentje.p_height(),false,false);
			x+=steentje.p_width()+1.0f;
			
		}
		return this;
		
	}
	public final c_TileButton m_TileButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
