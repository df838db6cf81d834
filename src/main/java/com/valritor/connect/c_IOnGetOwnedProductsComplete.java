/*
 * Callback with a result code and the owned products after an ownership query.
 */
package com.valritor.connect;

interface c_IOnGetOwnedProductsComplete{
    public void p_OnGetOwnedProductsComplete(int p_iResult,c_Product[] p_products);
}
