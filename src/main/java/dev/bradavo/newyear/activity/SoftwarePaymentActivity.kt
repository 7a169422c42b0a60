package dev.bradavo.newyear.activity

/** newyear's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
