package com.allevik.ddkwar.globaldata;

/**
 * Bank name and card type of a card number, looked up by the card's issuer prefix (its first six
 * digits). An unknown prefix gives an empty bank name and the type "未知卡种".
 */
public class BankInfoBean {
    private static final String DEBIT = "储蓄卡";
    private static final String CREDIT = "信用卡(贷记卡)";
    private static final String[][] BINS = {
            {"622155", "平安银行", DEBIT}, {"622156", "平安银行", DEBIT}, {"622298", "平安银行", DEBIT},
            {"621483", "招商银行", DEBIT}, {"622580", "招商银行", DEBIT}, {"622588", "招商银行", DEBIT},
            {"622575", "招商银行", CREDIT}, {"439225", "招商银行", CREDIT},
            {"621700", "建设银行", DEBIT}, {"622700", "建设银行", DEBIT}, {"436742", "建设银行", DEBIT},
            {"622260", "交通银行", DEBIT}, {"622262", "交通银行", DEBIT},
            {"622630", "华夏银行", DEBIT}, {"622631", "华夏银行", DEBIT},
            {"622660", "光大银行", DEBIT}, {"622690", "中信银行", DEBIT}, {"622691", "中信银行", DEBIT},
            {"621098", "邮政银行", DEBIT}, {"622150", "邮政银行", DEBIT}, {"622188", "邮政银行", DEBIT},
            {"622568", "广发银行", DEBIT}, {"622521", "浦发银行", DEBIT}, {"622467", "广州银行", DEBIT},
    };
    private String bankName = "";
    private String cardType = "未知卡种";

    public BankInfoBean(String cardNumber) {
        for (String[] bin : BINS) {
            if (cardNumber.startsWith(bin[0])) {
                bankName = bin[1];
                cardType = bin[2];
                return;
            }
        }
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }
}
