/*
 * Popup with one coin-pack button per SKU. Each button shows a title, a price and a coin amount.
 * Store prices are used when the store has them, with local price strings as a fallback. A tap on
 * an enabled button closes the dialog and reports that button's index.
 */
package com.valritor.connect;

class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[0];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_standardWidth,float t_standardHeight,String t_title,c_IDialogCallback t_callbackScene){
		super.m_Popup_new(t_standardWidth,t_standardHeight,t_title,t_callbackScene,c_ImageManager.m_COLOR_E_BLUE,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_E_GREY);
		// One button per entry in c_Data.m_skuCoins. The price, SKU and text tables are read with
		// the same indices, so they need at least that many entries.
		m_buttons=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_skuCoins)];
		float t_height=t_standardHeight-m_headerBg.p_bottom();
		float t_btnWidth=t_standardWidth*0.95f;
		float t_btnHeight=t_btnWidth*0.2f;
		// With n buttons there are n+1 equal gaps, e.g. height 500, 4 buttons of 80 give
		// (500-320)/5 = 36.
		float t_gap=(t_height-t_btnHeight*(float)(bb_std_lang.length(m_buttons)))/(float)(bb_std_lang.length(m_buttons)+1);
		float t_posY=m_headerBg.p_bottom()+t_gap;
		String[] t_prices=bb_std_lang.stringArray(bb_std_lang.length(c_Data.m_skuPrice));
		for(int t_i=0;t_i<bb_std_lang.length(t_prices);t_i=t_i+1){
			c_Product t_prod=bb_purchasemanager.g_purchaseManager.p_getProduct(c_Data.m_getSku(t_i));
			// The store's localized price wins when it is non-empty. Otherwise the dollar-prefixed
			// local price is shown.
			if(t_prod!=null && t_prod.p_Price().length()>0){
				t_prices[t_i]=t_prod.p_Price();
			}else{
				t_prices[t_i]="$"+c_Data.m_skuPrice[t_i];
			}
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(t_i,t_btnWidth,t_btnHeight,c_TextManager.m_pbBigText[c_Data.m_language][t_i],c_TextManager.m_pbPricePrefix[c_Data.m_language]+" "+t_prices[t_i],c_Data.m_skuCoins[t_i],true,"");
			m_buttons[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[t_i].p_setPosition(t_standardWidth*0.5f,t_posY);
			t_posY+=t_gap+t_btnHeight;
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_PurchaseDialog m_PurchaseDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if( super.p_receiveInput() ){
			return true;
		}
		if( bb_input.g_TouchHit(0)!=0 ){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if( m_buttons[t_i].m_isEnabled ){
					if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						p_show(false);
						// m_index was set to the loop index when the button was built, so the
						// callback gets the SKU position.
						m_callback.p_onButtonPressed(this,m_buttons[t_i].m_index);
						return true;
					}
				}
			}
		}
		return false;
	}
}
