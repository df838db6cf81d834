/*
 * Callback with a result code and a product list once the store opens.
 */
package com.valritor.connect;

interface c_IOnOpenStoreComplete{
    public void p_OnOpenStoreComplete(int p_iResult,c_Product[] p_products);
}
