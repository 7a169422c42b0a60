/*
 * Shows a list of bank cards for choosing one as the default. Each row shows the bank name, a
 * fixed card-type label, a masked card number and a background picked from the bank name. The
 * adapter works on the caller's list: select() changes the selected flag and status on the list
 * items and redraws, and getView reads those same two fields to set the radio button. The list and
 * the adapter therefore share state. maskBankcardNumber is static and can be used without an
 * adapter.
 */
package com.allevik.ddkwar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.allevik.ddkwar.R;
import com.allevik.ddkwar.globaldata.bankcardinfo;

import java.util.List;

public class TixianmybankcardAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * The field holds the caller's list by reference, so changes made by select() are visible to
     * whoever passed it in; it must not be null, since getCount reads its size.
     */
    private List<bankcardinfo> szpersonList;

    public TixianmybankcardAdapter(Context context, List<bankcardinfo> szpersonList) {
        this.szpersonList = szpersonList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return szpersonList.size();
    }

    @Override
    public Object getItem(int position) {
        return szpersonList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the ID, so an item's ID changes if the list is reordered.
        return position;
    }

    /**
     * Makes the card at position the only selected one, with status 1 for it and 0 for every other
     * card. If it is already selected, the flags are left alone but the list is still redrawn. An
     * out-of-range position throws from List.get.
     */
    public void select(int position) {
        if (!szpersonList.get(position).isSelected()) {
            szpersonList.get(position).setSelected(true);
            szpersonList.get(position).setBandcard_status(1);
            for (int i=0;i<szpersonList.size();i++){
                if (i!=position){
                    szpersonList.get(i).setSelected(false);
                    szpersonList.get(i).setBandcard_status(0);
                }
            }
        }
        notifyDataSetChanged();//刷新
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_tixian_mybank_adaptor, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.cardName);
            holder.card_type= (TextView) convertView.findViewById(R.id.cardTypeid);
            holder.card_Number=(TextView) convertView.findViewById(R.id.cardNumber) ;
            holder.linearLayout=(LinearLayout) convertView.findViewById(R.id.cardTypebg);
            holder.btnselect = (RadioButton) convertView.findViewById(R.id.radiobuttonselect);
            // Making the radio button non-clickable stops it from toggling on its own, so its
            // checked state only ever comes from the list data through getView.
            holder.btnselect.setClickable(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        bankcardinfo szpersonselect=szpersonList.get(position);
        holder.name.setText(szpersonselect.getBankName());
        holder.card_type.setText("储蓄卡");
        String formattedNumber=maskBankcardNumber(szpersonselect.getBankNumber());
        holder.card_Number.setText(formattedNumber);
        // The checks run top to bottom and the first bank name that matches wins; a name matching
        // none gets the generic background. getBankName must not return null here, because
        // contains would then throw.
        if (szpersonselect.getBankName().contains("平安银行")) {
            holder.linearLayout.setBackgroundResource(R.drawable.pingan);
        } else if (szpersonselect.getBankName().contains("招商银行")) {
            holder.linearLayout.setBackgroundResource(R.drawable.zhaoshang);
        } else if (szpersonselect.getBankName().contains("建设银行")) {
            holder.linearLayout.setBackgroundResource(R.drawable.jianshe);
        } else if (szpersonselect.getBankName().contains("交通银行")){
            holder.linearLayout.setBackgroundResource(R.drawable.jiaotong);
        } else if (szpersonselect.getBankName().contains("华夏银行")){
            holder.linearLayout.setBackgroundResource(R.drawable.huaxia);
        } else if (szpersonselect.getBankName().contains("光大银行")){
            holder.linearLayout.setBackgroundResource(R.drawable.guangda);
        } else if (szpersonselect.getBankName().contains("中信银行")){
            holder.linearLayout.setBackgroundResource(R.drawable.zhongxin);
        } else if (szpersonselect.getBankName().contains("广州银行")){
            holder.linearLayout.setBackgroundResource(R.drawable.guangzhou);
        } else if (szpersonselect.getBankName().contains("邮政银行")){
            holder.linearLayout.setBackgroundResource(R.drawable.youzheng);
        } else if (szpersonselect.getBankName().contains("广发银行")){
            holder.linearLayout.setBackgroundResource(R.drawable.guangfa);
        } else if (szpersonselect.getBankName().contains("浦发银行")){
            holder.linearLayout.setBackgroundResource(R.drawable.pufa);
        } else {
            holder.linearLayout.setBackgroundResource(R.drawable.paymentbtnok);
        }
        //设置RadioBtn的显示状态
        holder.btnselect.setChecked(szpersonList.get(position).isSelected());

        // A card shows the checked label if it is selected or its status is 1. For example, a card
        // with selected false but status 1 from the data still shows as the default and is forced
        // checked below.
        if (!szpersonList.get(position).isSelected() && szpersonList.get(position).getBandcard_status()!=1) {
            //当前RadioBtn未被选中的提示语
            holder.btnselect.setText("默认");
        } else {
            holder.btnselect.setText("已设默认");
            // Needed because the earlier setChecked used only the selected flag, which can be
            // false when status alone is 1.
            holder.btnselect.setChecked(true);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        ImageView image;
        TextView card_type;
        TextView card_Number;
        RadioButton btnselect;
        LinearLayout linearLayout;
    }

    // 脱敏银行卡号的方法
    public static String maskBankcardNumber(String bankcardNumber) {
        // Masks all but the last four characters and groups them with spaces, working on a
        // StringBuilder copy. For example, 1234567812345678 (length 16) has indices 0 to 11 masked
        // and spaces inserted at 12, 8 and 4, giving **** **** **** 5678. Null or fewer than four
        // characters come back unchanged, and exactly four also come back as is because nothing is
        // hidden.
        if (bankcardNumber != null && bankcardNumber.length() >= 4) {
            int length = bankcardNumber.length();
            int hiddenCount = length - 4; // 保留末尾4位显示
            StringBuilder sb = new StringBuilder(bankcardNumber);

            for (int i = 0; i < hiddenCount; i++) {
                sb.setCharAt(i, '*'); // 替换前面的数字为*
            }

            // 每4个数字添加一个空格
            for (int i = hiddenCount; i >= 4; i -= 4) {
                // Inserting from the right end leftward keeps each earlier insert point at its
                // original index. The loop stops once i is below 4.
                sb.insert(i, " ");
            }

            // Spaces are placed counting left from the start of the last four characters, and the
            // loop never inserts below index 4. So when the hidden count is not a multiple of 4
            // the leftmost group is longer: a 19-digit number gives groups of 7, 4, 4 and 4.
            return sb.toString();
        } else {
            return bankcardNumber; // 如果输入的银行卡号不合法，则返回原始字符串
        }
    }
}
