package dev.raldefen.arfruit.activity

/** arfruit's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
