package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK (a device service, not rebuilt): hears the ids that InitSdk found.
 */
public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
