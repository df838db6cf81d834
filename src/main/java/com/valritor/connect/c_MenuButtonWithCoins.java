/*
 * Builds a menu button node of the given size. A darker rounded rectangle sits slightly lower than
 * a lighter face, giving a raised look. On top come a main label, a faded sub label, a coin sprite
 * and a cost label under the coin. Each label and the sprite are rescaled to a target height taken
 * from the button height. p_setCostText picks and fits the cost text and can be called again
 * later; it reads m_smallLabel, so the constructor creates that label before calling it.
 */
package com.valritor.connect;

class c_MenuButtonWithCoins extends c_Node2d{
	c_Label m_coinsLabel;
	c_Label m_bigLabel;
	c_Label m_smallLabel;
	c_Sprite m_coin;
	int m_index;
	boolean m_isEnabled;
	public c_MenuButtonWithCoins(){
		m_coinsLabel=null;
		m_smallLabel=null;
		m_index=0;
		m_bigLabel=null;
		m_coin=null;
		m_isEnabled=true;
	}
	public final void p_setCostText(int t_cost,boolean t_coinOnly,String t_defaultText){
		String t_text=t_defaultText;
		// The automatic wording is used only for an empty default text. A cost of 0 or less shows
		// the upper-cased free text for c_Data.m_language, and a positive cost shows the number.
		// If the cost is not coin-only and exceeds c_Data.m_getCoinCount(), the get text replaces
		// the number.
		if(t_text.length()<=0){
			t_text=c_TextManager.m_free[c_Data.m_language].toUpperCase();
			if(t_cost>0){
				t_text=String.valueOf(t_cost);
				if(!t_coinOnly && t_cost>c_Data.m_getCoinCount()){
					t_text=c_TextManager.m_get[c_Data.m_language];
				}
			}
		}
		m_coinsLabel.p_setText(t_text,"");
		// The label height is matched to 85% of the small label's height.
		m_coinsLabel.p_resizeBy2((m_smallLabel.p_height()*0.85f)/m_coinsLabel.p_height(),true,true);
		// With the label anchored at its centre, factor (width-x)/labelWidth*2 makes its
		// half-width fit to the right edge. For example, width 200, x 170 and label width 80 give
		// 0.75, so the label becomes 60 wide and ends at 200.
		if(m_coinsLabel.p_right()>p_width()){
			m_coinsLabel.p_resizeBy2((p_width()-m_coinsLabel.p_x())/m_coinsLabel.p_width()*2.0f,true,true);
		}
	}
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_index,float t_buttonW,float t_buttonH,String t_mainText,String t_subText,int t_cost,boolean t_coinOnly,String t_defaultCostText){
		super.m_Node2d_new();
		p_setSize(t_buttonW,t_buttonH,true,true);
		m_index=t_index;
		c_RoundedRectangleLocal t_rect=new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(t_buttonW,t_buttonH,t_buttonH*0.2f,c_ImageManager.m_COLOR_E_BEIGE_DARK,false);
		t_rect.p_setPosition(t_buttonW*0.5f,t_buttonH*0.53f);
		p_addChild(t_rect);
		c_RoundedRectangleLocal t_face=new c_RoundedRectangleLocal().m_RoundedRectangleLocal_new(t_buttonW,t_buttonH,t_buttonH*0.2f,c_ImageManager.m_COLOR_E_BEIGE,false);
		t_face.p_setPosition(t_buttonW*0.5f,t_buttonH*0.5f);
		p_addChild(t_face);
		float t_bigLabelBaseSizeScale=0.47f;
		// Languages 1 and 2 get a main label 45% of the button height instead of 47%.
		if(c_Data.m_language==1 || c_Data.m_language==2){
			t_bigLabelBaseSizeScale=0.45f;
		}
		m_bigLabel=new c_Label().m_Label_new(t_mainText,bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_bigLabel.p_resizeBy2((t_bigLabelBaseSizeScale*t_buttonH)/m_bigLabel.p_height(),true,true);
		m_bigLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		m_bigLabel.p_setAnchorPoint(0.0f,1.0f);
		m_bigLabel.p_setPosition(t_buttonW*0.04f,t_buttonH*0.65f);
		p_addChild(m_bigLabel);
		m_smallLabel=new c_Label().m_Label_new(t_subText,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_smallLabel.p_resizeBy2((0.36f*t_buttonH)/m_smallLabel.p_height(),true,true);
		m_smallLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		m_smallLabel.p_setAnchorPoint(0.0f,0.5f);
		m_smallLabel.p_setPosition(t_buttonW*0.05f,t_buttonH*0.73f);
		m_smallLabel.p_setAlpha(0.75f,true);
		p_addChild(m_smallLabel);
		// The coin centre sits at 95% of the width minus 0.28 of the height; a 400x100 button
		// gives 380-28 = 352.
		float t_coinX=(t_buttonW*0.95f)-t_buttonH*0.28f;
		m_coin=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coins2.png",1));
		m_coin.p_resizeBy2((t_buttonH*0.47f)/m_coin.p_height(),true,true);
		m_coin.p_setAnchorPoint(0.5f,1.0f);
		m_coin.p_setPosition(t_coinX,t_buttonH*0.6f);
		p_addChild(m_coin);
		m_coinsLabel=new c_Label().m_Label_new(" ",bb_.g_comicFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_coinsLabel.p_resizeBy2((m_smallLabel.p_height()*0.85f)/m_coinsLabel.p_height(),true,true);
		m_coinsLabel.p_setAnchorPoint(0.5f,0.5f);
		m_coinsLabel.p_setPosition(t_coinX,t_buttonH*0.8f);
		m_coinsLabel.p_setColor2(c_ImageManager.m_COLOR_E_GREEN);
		// Called after the label's anchor and position are set, because the overflow check in
		// p_setCostText uses them.
		p_setCostText(t_cost,t_coinOnly,t_defaultCostText);
		p_addChild(m_coinsLabel);
		return this;
	}
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new2(){
		super.m_Node2d_new();
		return this;
	}
}
