/*
 * Spells the uppercased text as a row of 32-unit tiles, with colour index 1 for the first tile and
 * 3 for the rest, placed left to right with a 1-unit gap. The size is widened after each tile to
 * reach that tile's right edge. For example, three letters give 66 + 32 = 98.
 */
package com.valritor.connect;

class c_TileButton extends c_Node2d{
	public c_TileButton(){		
	}
	
	public final c_TileButton m_TileButton_new(String text){
		super.m_Node2d_new();
		text=text.toUpperCase();
		float x=0.0f;
		for( int j=0;j<text.length();j=j+1 ){
			int colorIndex=1;
			if( j>0 ){
				colorIndex=3;
			}
			c_Tile tile=new c_Tile().m_Tile_new(32,bb_.g_comicFont, true,0);
			tile.p_setTileColor(colorIndex);
			tile.p_setLetters(bb_std_lang.slice(text,j,j+1));
			tile.m_letterLabel.p_clearColor();
			tile.p_setAnchorPoint(0.0f, 0.0f);
			tile.p_setPosition(x,0.0f);
			p_addChild(tile);
			p_setSize(tile.p_width()+x,tile.p_height(),false,false);
			x+=tile.p_width()+1.0f;
			
		}
		return this;
		
	}
	public final c_TileButton m_TileButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
