package dev.raldefen.arqiqiu.activity

/** arqiqiu's payment screen: the mini-games' shared one. */
class SoftwarePaymentActivity : unnamed.GamePaymentActivity()
