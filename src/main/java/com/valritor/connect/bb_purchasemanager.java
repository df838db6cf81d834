package com.valritor.connect;

/**
 * Holds the purchase manager that c_GameActivity creates at the start.
 */
class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager;
}
