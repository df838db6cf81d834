package com.valritor.connect;

/**
 * The program's own start: loads sounds and fonts, opens the store, creates the ad manager and
 * shows the first scene.
 */
class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	@Override
	public final int p_OnCreate(){
		super.p_OnCreate();
		bb_director.g_soundManager.p_loadSound(0,"sounds/tap.wav",0,1.0f);
		bb_director.g_soundManager.p_loadSound(1,"sounds/done.wav",1,1.0f);
		// Fonts are per language, so they wait for the language choice.
		if(c_Data.m_language>=0){
			p_loadFonts();
		}
		bb_purchasemanager.g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new((new c_PurchaseDataProcessor()).m_PurchaseDataProcessor_new());
		bb_purchasemanager.g_purchaseManager.p_addProducts(c_Data.m_getAllSkus(),1);
		bb_purchasemanager.g_purchaseManager.p_openStore();
		bb_.g_adManager=(new c_AdManager()).m_AdManager_new();
		if(c_Data.m_language<0){
			bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
		}else{
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		}
		return 0;
	}
	public final void p_loadFonts(){
		String t_key=c_Data.m_langKey[c_Data.m_language];
		bb_.g_comicFont=c_BitmapFont.m_Load("fonts/comic/comic_72_"+t_key+".txt",false);
		bb_uigraphics.g_boldFont=c_BitmapFont.m_Load("fonts/bold/bold_64_"+t_key+".txt",false);
		bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/small/small_36_"+t_key+".txt",false);
	}
	public c_GameActivity(){
	}
}
