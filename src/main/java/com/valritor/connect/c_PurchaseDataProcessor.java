/*
 * Handles a completed purchase. It adds the coins mapped to the product's SKU, sets the persisted
 * paying-user flag and saves game data.
 */
package com.valritor.connect;

class c_PurchaseDataProcessor implements c_IPurchaseDataProcessor{
	public final void p_savePurchase(c_Product t_product,int t_quantity){
		c_WordScene t_currentScene=null;
		String t_language=null;
		if(bb_director.g_activeScene!=null){
			t_currentScene=(c_WordScene)bb_std_lang.as(c_WordScene.class,bb_director.g_activeScene);
		}
		if(c_Data.m_language>=0){
			t_language=c_TextManager.m_language[c_Data.m_language];
		}
		// The coins credited depend only on the product identifier. The quantity argument is not
		// used in the amount.
		int t_coinsToAdd=c_Data.m_getSkuCoins(t_product.p_Identifier());
		c_Data.m_addCoins(t_coinsToAdd);
		String t_priceString="";
		float t_price=-1.0f;
		int t_index=c_Data.m_getSkuIndex(t_product.p_Identifier());
		if(t_index>=0){
			t_priceString=c_Data.m_skuPrice[t_index];
			t_priceString=t_priceString.trim();
			// parseFloat throws NumberFormatException if the trimmed price is not numeric. That
			// would stop this method before the flag is set and the data saved.
			t_price=Float.parseFloat(t_priceString);
			t_price=bb_utilities.g_round(t_price);
		}
		bb_director.g_sharedPreferences.p_AddPrim("hadIAP",true);
		bb_.g_isPayingUser=true;
		c_Data.m_saveData();
	}
	public final void p_restorePurchases(c_Product[] t_products){
	}
	public final c_PurchaseDataProcessor m_PurchaseDataProcessor_new(){
		return this;
	}
}
