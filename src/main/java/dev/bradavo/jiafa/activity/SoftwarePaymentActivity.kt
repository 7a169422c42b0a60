package dev.bradavo.jiafa.activity

/** jiafa's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
