package dev.bradavo.youershihanzi.activity

/** youershihanzi's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
