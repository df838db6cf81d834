package com.valritor.connect;

import java.io.File;

/** Drives the real game through the headless engine stand-in, as a player would. */
final class TestGame{
	/** A first start: no saved state, store unpaid, no ad server. */
	static void start(){
		new File(System.getProperty("connect.stateFile")).delete();
		BBMonkeyStore.testPaid=false;
		restart();
	}
	/** Starts the program again on the saved state. */
	static void restart(){
		BBGame.startHeadless();
		BBGame.advance(500);
	}
	static c_Scene scene(){
		return bb_director.g_activeScene;
	}
	/** Taps the middle of a node and lets the animations run. */
	static void tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		BBGame.tap(t_p.m_x,t_p.m_y);
		BBGame.advance(800);
	}
	/** From a first start: chooses English and goes on to the title. */
	static c_TitleScene title(){
		start();
		tap(((c_LanguageScene)scene()).m_buttons.p_Get2(0));
		return (c_TitleScene)scene();
	}
	/** Opens level t_level (0-based, unlocked) from the level list. */
	static c_WordScene level(int t_level){
		tap(((c_LevelScene)scene()).m_levelList.m_tiles.p_Get2(t_level));
		return (c_WordScene)scene();
	}
}
