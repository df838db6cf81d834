/*
 * Checks the in-app coin store. It covers the c_MonkeyStore states (closed, busy, open) and the
 * path from a purchase request through the purchase manager to coins, popups and saved data. Each
 * test starts from a fresh first run with level 0 open through WordSceneRulesTest.open. Whether a
 * purchase is paid is decided only by the static BBMonkeyStore.testPaid flag. Store results arrive
 * only when bb_asyncevent.g_UpdateAsyncEvents runs, either called directly or during the frames
 * that BBGame.advance runs.
 */
package com.valritor.connect;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StoreTest{
	c_WordScene m_ws;

	@BeforeEach
	void level(){
		TestGame.title();
		m_ws=WordSceneRulesTest.open(0,false);
	}

	@AfterEach
	void unpaid(){
		// testPaid is static, so it must be cleared here or later tests would see every purchase
		// succeed.
		BBMonkeyStore.testPaid=false;
	}

	String popupTitle(){
		// Returns null when there is no popup or it is hidden, so a test can assert that nothing
		// was shown.
		return m_ws.m_msgPopup!=null && m_ws.m_msgPopup.p_visible() ? m_ws.m_msgPopup.m_headerLabel.p_text() : null;
	}

	@Test
	void storeStatesGuardEachCall(){
		c_MonkeyStore t_s=new c_MonkeyStore().m_MonkeyStore_new();
		assertFalse(t_s.p_IsOpen());
		assertFalse(t_s.p_IsBusy());
		// On a store that was never opened, both of these calls must throw RuntimeException.
		assertThrows(RuntimeException.class,()->t_s.p_BuyProductAsync(new c_Product().m_Product_new(),(r,p)->{}));
		assertThrows(RuntimeException.class,()->t_s.p_AddProducts(new String[]{"x"},3));
		t_s.p_AddProducts(c_Data.m_getAllSkus(),1);
		// The one-element array lets the lambda write the callback's result; -9 remains if the
		// callback never ran.
		int[] t_result={-9};
		t_s.p_OpenStoreAsync((r,p)->t_result[0]=r);
		assertTrue(t_s.p_IsBusy());
		assertFalse(t_s.p_IsOpen());
		assertThrows(RuntimeException.class,()->t_s.p_AddProducts(new String[]{"y"},1));
		// The open result is delivered only on this poll; until then the store stays busy and
		// closed.
		bb_asyncevent.g_UpdateAsyncEvents();
		assertEquals(0,t_result[0]);
		assertTrue(t_s.p_IsOpen());
		assertFalse(t_s.p_IsBusy());
		// Every SKU was added with type 1, so all four come back under type 1 and none under type
		// 2.
		assertEquals(4,t_s.p_GetProducts2(1).length);
		assertEquals(0,t_s.p_GetProducts2(2).length);
		c_Product t_p=t_s.p_GetProduct(c_Data.m_getSku(2));
		t_s.p_BuyProductAsync(t_p,(r,p)->t_result[0]=r);
		assertTrue(t_s.p_IsBusy());
		assertTrue(t_s.p_IsOpen());
		// A second purchase while the first is still pending must throw.
		assertThrows(RuntimeException.class,()->t_s.p_BuyProductAsync(t_p,(r,p)->{}));
		bb_asyncevent.g_UpdateAsyncEvents();
		assertEquals(1,t_result[0],"the stand-in answers unpaid");
		assertFalse(t_s.p_IsBusy());
	}

	@Test
	void anUnpaidOrUnknownPurchaseAddsNoCoins(){
		// Button 3 of the purchase dialog starts a purchase; because testPaid is false, the store
		// answers 1 (unpaid), which must add no coins and show no popup.
		m_ws.p_onButtonPressed(m_ws.m_purchaseDialog,3);
		BBGame.advance(500);
		assertEquals(0,c_Data.m_getCoinCount());
		assertNull(popupTitle(),"unpaid is silent");
		assertFalse(bb_.g_isPayingUser);
		// A product id that was never added ends with the error popup instead.
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest("com.valritor.connect.none");
		BBGame.advance(500);
		assertEquals(0,c_Data.m_getCoinCount());
		assertEquals(c_TextManager.m_error[0],popupTitle());
	}

	@Test
	void aPaidPurchaseAddsThePacksCoinsAndIsSaved(){
		BBMonkeyStore.testPaid=true;
		c_Data.m_addCoins(20);
		// Button 1 buys the 1500-coin pack; the 20 coins given beforehand show that the pack is
		// added to the total, not set as it.
		m_ws.p_onButtonPressed(m_ws.m_purchaseDialog,1);
		BBGame.advance(500);
		assertEquals(20+1500,c_Data.m_getCoinCount());
		assertEquals(1520,m_ws.m_headerArea.m_coinCounter.p_value2());
		assertEquals(c_TextManager.m_success[0],popupTitle());
		assertTrue(bb_.g_isPayingUser);
		// The paying-user flag is stored under hadIAP in shared preferences.
		assertTrue(bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false));
		// Reloading proves the 1520 total was saved, not only held in memory.
		c_Data.m_loadData();
		assertEquals(1520,c_Data.m_getCoinCount());
	}

	@Test
	void aRequestWhileBusyIsRefusedAndBuysNothingTwice(){
		BBMonkeyStore.testPaid=true;
		// The second request comes before any frame has run, while the first is still pending, so
		// it is refused with the cancelled popup; after the frames only one 300-coin pack has been
		// credited.
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(0));
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(0));
		assertEquals(c_TextManager.m_cancelled[0],popupTitle());
		BBGame.advance(500);
		assertEquals(300,c_Data.m_getCoinCount());
	}

	@Test
	void aRequestBeforeTheStoreIsOpenOpensIt(){
		// A fresh manager whose store was never opened replaces the global one, so the request
		// below has to open the store itself.
		c_PurchaseManager t_pm=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		t_pm.p_addProducts(c_Data.m_getAllSkus(),1);
		bb_purchasemanager.g_purchaseManager=t_pm;
		t_pm.p_sendPurchaseRequest(c_Data.m_getSku(3));
		BBGame.advance(500);
		assertTrue(t_pm.m__store.p_IsOpen());
	}
}
