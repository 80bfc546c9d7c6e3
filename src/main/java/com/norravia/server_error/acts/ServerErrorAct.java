/*
 * Shows a stored server error message in Bengali or English and offers links to contact channels.
 * onCreate reads the ServerError saved in Prefs, caches the texts of both languages in fields, and
 * wires a toggle group whose listener recolors the two language buttons and calls showBengView or
 * showEngView, which only copy those fields into the views. Each footer link button stays hidden
 * unless its link passes Vars.isValid. Closing, by button or back key, goes through
 * ActUtils.close.
 */
package com.norravia.server_error.acts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.norravia.acts.databinding.ActServerErrorBinding;
import com.norravia.prefs.Prefs;
import com.norravia.server_error.models.ServerError;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;

import shop.bostami.R;

public class ServerErrorAct extends AppCompatActivity {

    private ActServerErrorBinding binding;
    private final Context ctx = this;

    private String titleBeng, titleEng, descBeng, descEng, txtWhatsAppBtnBeng,txtWhatsAppBtnEng, txtFooterBeng, txtFooterEng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActServerErrorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.norravia.utils.System.setEdgeToEdgeEnforcement(this,this, binding.layoutParent);

        // When nothing is stored the method stops after the toast, so the layout keeps its default
        // texts and the close button never gets a listener, though the back key still works.
        ServerError serverError = Prefs.getServerErrorInfo(ctx);
        if(serverError==null){
            Alerts.toast(ctx, "Server error object is null");
            return;
        }

        // data set
        titleBeng = serverError.getTitle_beng();
        titleEng = serverError.getTitle_eng();
        descBeng = serverError.getDesc_beng();
        descEng = serverError.getDesc_eng();
        txtWhatsAppBtnBeng = "আমাদের ম্যাসেজ করুন";
        txtWhatsAppBtnEng = "Chat on WhatsApp";
        txtFooterBeng = "আমাদের সাথে যুক্ত থাকুন";
        txtFooterEng = "Follow us on";
        // The toggle group also reports the button that loses its check, so only the newly checked
        // one is acted on; each switch recolors both buttons and rewrites all four texts.
        binding.langToggleGroup.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (isChecked) {

                // Check which button is selected
                if (checkedId == R.id.btnLangBeng) {
                    // Handle Bengali button selection
                    binding.btnLangBeng.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
                    binding.btnLangEng.setTextColor(ContextCompat.getColor(ctx, R.color.color_black_75));
                    showBengView();
                } else if (checkedId == R.id.btnLangEng) {
                    // Handle English button selection
                    binding.btnLangBeng.setTextColor(ContextCompat.getColor(ctx, R.color.color_black_75));
                    binding.btnLangEng.setTextColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
                    showEngView();
                }
            }
        });
        // Bengali is the default, and showBengView is also called directly so the texts appear
        // even when setChecked triggers no callback, as when the button is already checked.
        binding.btnLangBeng.setChecked(true); showBengView();

        // All footer parts start hidden; the checks below reveal the footer only when at least one
        // link is valid, and each button only for its own link.
        Visibility.hide(binding.layoutFooter, binding.btnWhatsApp, binding.btnFb, binding.btnX ,binding.btnYt);

        if (Vars.isValid(serverError.getWa_link()) || Vars.isValid(serverError.getFb_link()) || Vars.isValid(serverError.getX_link()) || Vars.isValid(serverError.getYt_link())) {
            Visibility.show(binding.layoutFooter);
            if (Vars.isValid(serverError.getWa_link())) {
                // The lambda reads the link from serverError again at click time, so the tap opens
                // whatever the object holds then.
                binding.btnWhatsApp.setOnClickListener(view -> ActUtils.openLink(ctx, serverError.getWa_link()));
                Visibility.show(binding.btnWhatsApp);
            }
            if (Vars.isValid(serverError.getFb_link())){
                binding.btnFb.setOnClickListener(view -> ActUtils.openLink(ctx, serverError.getFb_link()));
                Visibility.show(binding.btnFb);
            }
            if (Vars.isValid(serverError.getX_link())){
                binding.btnX.setOnClickListener(view -> ActUtils.openLink(ctx, serverError.getX_link()));
                Visibility.show(binding.btnX);
            }
            if (Vars.isValid(serverError.getYt_link())){
                binding.btnYt.setOnClickListener(view -> ActUtils.openLink(ctx, serverError.getYt_link()));
                Visibility.show(binding.btnYt);
            }
        }

        binding.btnClose.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Copies the cached Bengali strings into the four text views; the fields must be set in
     * onCreate first, otherwise null is passed and the views show empty text.
     */
    private void showBengView() {
        binding.txtTitle.setText(titleBeng);
        binding.txtDesc.setText(descBeng);
        binding.txtWhatsAppBtn.setText(txtWhatsAppBtnBeng);
        binding.txtFooter.setText(txtFooterBeng);
    }

    private void showEngView() {
        binding.txtTitle.setText(titleEng);
        binding.txtDesc.setText(descEng);
        binding.txtWhatsAppBtn.setText(txtWhatsAppBtnEng);
        binding.txtFooter.setText(txtFooterEng);
    }

    /**
     * Back goes to ActUtils.close instead of the default handling, so the close button, which
     * calls this, and the back key leave the screen the same way.
     */
    @Override
    public void onBackPressed(){ ActUtils.close(ctx); }
}
