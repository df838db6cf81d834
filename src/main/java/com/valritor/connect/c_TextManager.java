/*
 * Declares the user interface texts as static string arrays; this class holds no logic and assigns
 * none of them, so each stays null until set.
 */
package com.valritor.connect;

class c_TextManager
{
	static String[] m_help;
	static String[] m_error;
	static String[] m_bonus;
	static String[] m_play;
	static String[] m_ok;
	static String[] m_success;
	static String[] m_level;
	static String[] m_of;
	static String[] m_get;
	static String[] m_cancel;
	static String[] m_cancelled;
	static String[] m_solved;
	static String[] m_eraseWarning;
	static String[] m_close;
	/**
	 * These two-level arrays hold a list of strings per entry, unlike the one-level arrays above.
	 */
	static String[][] m_hbBigText;
	static String[][] m_hbSmallText;
	static String[] m_helpText;
	static String[] m_install;
	static String[] m_next;
	static String[] m_languageLabel;
	static String[] m_language;
	static String[] m_chooseLevel;
	static String[] m_tapToZoomIn;
	static String[] m_rules;
	static String[] m_coins;
	static String[] m_free;
	static String[] m_rate;
	static String[] m_remind;
	static String[] m_getCoins;
	static String[] m_reset;
	static String[] m_nextLevelUnlocked;
	static String[] m_pbPricePrefix;
	static String[][] m_pbBigText;
	static String[][] m_bravoText;
	static String[] m_rateInvitationFree;
	static String[] m_rateInvitationWithCoins;
	static String[] m_rateInvitationStart;
	static String[][] m_iapMsg;
}
