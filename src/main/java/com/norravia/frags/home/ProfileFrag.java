/*
 * Shows the signed-in user's stored profile and sends edits to the server. onCreateView fills the
 * photo, badges and fields from User, registers the image-picker launcher, and validates the form
 * on submit before calling updateUser. pickImage checks the storage or media permissions and, if
 * they are held, opens a picker whose result becomes imgUri. updateUser then builds a multipart
 * map, adding the image if one was picked and converts, and sends it through Retrofit. On success
 * it stores the returned user with User.set. The progress dialog is dismissed on every path out of
 * updateUser.
 */
package com.norravia.frags.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;
import com.norravia.acts.MainAct;
import com.norravia.addrs.acts.MyAddrsAct;
import com.norravia.api.Api;
import com.norravia.api.ApiConst;
import com.norravia.api.Path;
import com.norravia.debug.Print;
import com.norravia.retrofit.PostDataService;
import com.norravia.user.User;
import com.norravia.user.model.UserModel;
import com.norravia.utils.ActUtils;
import com.norravia.utils.Alerts;
import com.norravia.utils.Const;
import com.norravia.utils.FileUtils;
import com.norravia.utils.Inputs;
import com.norravia.utils.MyFile;
import com.norravia.utils.Network;
import com.norravia.utils.Permissions;
import com.norravia.utils.Vars;
import com.norravia.utils.Visibility;
import com.norravia.widgets.ProgressDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import shop.bostami.R;

public class ProfileFrag extends Fragment {

    private Context ctx;
    /**
     * Holds the picked image. It starts null, which means no new photo. updateUser replaces it
     * with the URI of the converted PNG.
     */
    private Uri imgUri;
    /**
     * Launcher for the picker intent. It is registered in onCreateView, which pickImage depends
     * on.
     */
    private ActivityResultLauncher<Intent> arlPickImg;

    public ProfileFrag() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ctx = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.frag_profile, container, false);
        if (getActivity() != null) Visibility.show(((MainAct)getActivity()).toolbar);

        CircleImageView imgDp = mView.findViewById(R.id.imgDp);
        // A remote photo is only loaded when a valid image name is stored. Otherwise the bundled
        // demo image is shown.
        if (Vars.isValid(User.img(ctx))) {
            String imgUrl = Path.userImg(ctx, User.img(ctx));
            Print.d(ctx, "imgUrl = "+imgUrl, "imgDp");
            // Picasso shows a plain colour while loading and falls back to the demo image if the
            // load fails.
            Picasso.get().load(imgUrl)
                    .placeholder(R.color.colorFg3)
                    .into(imgDp, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            Print.e(ctx, e.getMessage(), "imgDp");
                            imgDp.setImageResource(R.drawable.img_demo_user);
                        }
                    });
        }
        else {
            imgDp.setImageResource(R.drawable.img_demo_user);
        }

        // The verified badge only appears when the stored flag is exactly the string "1". The
        // reseller label follows User.isReseller.
        boolean isVerified = User.get(ctx).getVerified().equals("1");
        boolean isReseller = User.isReseller(ctx);
        Visibility.show(mView.findViewById(R.id.layoutVerifiedBadge), isVerified);
        Visibility.show(mView.findViewById(R.id.txtReseller), isReseller);

        TextInputEditText fieldName = mView.findViewById(R.id.fieldName);
        TextInputEditText fieldEmail = mView.findViewById(R.id.fieldEmail);
        TextInputEditText fieldMobile = mView.findViewById(R.id.fieldMobile);
        TextInputEditText fieldPass = mView.findViewById(R.id.fieldPass);

        // The fields start with the locally stored values, including the password, so the user can
        // submit without retyping.
        fieldName.setText(User.name(ctx));
        fieldEmail.setText(User.email(ctx));
        fieldMobile.setText(User.mobile(ctx));
        fieldPass.setText(User.pass(ctx));

        // On a successful pick the chosen URI is kept and previewed at once. Cancelling, or a
        // result without data, leaves the earlier choice unchanged.
        arlPickImg = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            imgUri = data.getData();
                            imgDp.setImageURI(imgUri);
                        }
                    }
                });

        mView.findViewById(R.id.layoutDp).setOnClickListener(v -> {
        });

        // The update is sent only when all four inputs pass. Otherwise the checks run in order
        // name, email, mobile, password, and only the first failing field gets focus and an error.
        mView.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            String name = Objects.requireNonNull(fieldName.getText()).toString();
            String email = Objects.requireNonNull(fieldEmail.getText()).toString();
            String mobi = Objects.requireNonNull(fieldMobile.getText()).toString();
            String pass = Objects.requireNonNull(fieldPass.getText()).toString();

            if (Inputs.validName(name) && Inputs.validEmail(email) && Inputs.validMobile(mobi) && Inputs.validPassword(pass)) {
                updateUser(name, email, mobi, pass);
            }
            else {
                if (!Inputs.validName(name)) {
                    fieldName.requestFocus();
                    // The error text tells an empty field, "Required", apart from one that has
                    // text but fails the check.
                    fieldName.setError(!name.isEmpty() ? "Name is too short" : "Required");
                }
                else if (!Inputs.validEmail(email)) {
                    fieldEmail.requestFocus();
                    fieldEmail.setError(!email.isEmpty() ? "Invalid email address" : "Required");
                }
                else if (!Inputs.validMobile(mobi)) {
                    fieldMobile.requestFocus();
                    fieldMobile.setError(!mobi.isEmpty() ? "Invalid mobile number" : "Required");
                }
                else if (!Inputs.validPassword(pass)) {
                    fieldPass.requestFocus();
                    fieldPass.setError(pass.isEmpty() ? "Please set a password" : "Password is too short");
                }
            }
        });

        TextView txtUserId = mView.findViewById(R.id.txtUserId);
        txtUserId.setText(User.id(ctx));
        // One listener is shared by the ID text and the copy button, and both copy the current
        // user ID.
        View.OnClickListener copyUserIdClickListner = v -> {
            com.norravia.utils.System.copy(ctx, User.id(ctx), "Copied");
        };
        txtUserId.setOnClickListener(copyUserIdClickListner);
        mView.findViewById(R.id.btnCopyUserId).setOnClickListener(copyUserIdClickListner);

        mView.findViewById(R.id.btnMyAddresses).setOnClickListener(v -> {
            ActUtils.open(ctx, MyAddrsAct.class);
        });

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen returns, the connection is checked again against the class of the
        // host activity.
        Network.check(ctx, ((Activity)ctx).getClass());
    }


    public void pickImage() {
        String[] permissionArr = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Devices newer than S_V2, that is API 33 and up, use the media read permissions in place
        // of the two external-storage permissions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            permissionArr = new String[] {
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        }
        // With the permissions held, a chooser for any image type is opened through the registered
        // launcher.
        if (Permissions.hasPermissions(ctx, permissionArr)) {
            Intent intent = new Intent()
                    .setAction(Intent.ACTION_GET_CONTENT)
                    .setType("image/*");
            Intent pickImg = Intent.createChooser(intent, "Select image");
            ActUtils.openActivityForResult(ctx, arlPickImg, pickImg);
        }
        else {
            // Without them, permissions are requested on the activity under
            // Const.RC_RW_EXTERNAL_STORAGE. The picker is not opened here, so the result has to be
            // handled where that code is received.
            ActivityCompat.requestPermissions((Activity) ctx, permissionArr, Const.RC_RW_EXTERNAL_STORAGE);
        }
    }


    public void updateUser(String name, String email, String mobi, String pass) {

        ProgressDialog pd = ProgressDialog.get(ctx, false);
        pd.setMessage("Updating...");
        pd.show();

        // Each text field becomes its own text/plain part, so the server receives ordinary form
        // fields next to the optional file.
        RequestBody userIdPart = RequestBody.create(User.id(ctx), MediaType.parse("text/plain"));
        RequestBody namePart = RequestBody.create(name, MediaType.parse("text/plain"));
        RequestBody emailPart = RequestBody.create(email, MediaType.parse("text/plain"));
        RequestBody mobiPart = RequestBody.create(mobi, MediaType.parse("text/plain"));

        RequestBody passPart = RequestBody.create(pass, MediaType.parse("text/plain"));

        // The map starts from Api's base parts for the update_user action, and the user fields are
        // added on top.
        final Map<String, RequestBody> partMap = Api.formDataRequestBody(ctx, "update_user");
        partMap.put("user_id", userIdPart);
        partMap.put("name", namePart);
        partMap.put("email", emailPart);
        partMap.put("mobi", mobiPart);
        partMap.put("pass", passPart);

        // With no picked image the request carries only the text fields.
        if (imgUri != null) {
            // The pick is converted to PNG, and the result replaces imgUri. A null result stops
            // the update with a toast and closes the dialog.
            imgUri = FileUtils.convertProfileImage(ctx, imgUri, ".png");
            if (imgUri != null) {
                Print.d(ctx, "Image selected", "updateUser");
                try {
                    File file = MyFile.from(ctx, imgUri);
                    RequestBody image = RequestBody.create(file, MediaType.parse("image/png"));
                    // The key carries a filename after the field name img. A Content-Disposition
                    // header built from this key in quotes will read as name img with filename
                    // MyFileName.png.
                    partMap.put("img\"; filename=\"MyFileName.png\"", image);
                    // The upload path from Path.userImg is sent with the image and only when an
                    // image is sent.
                    RequestBody imgPathPart = RequestBody.create(Path.userImg(ctx), MediaType.parse("text/plain"));
                    partMap.put("img_path", imgPathPart);
                } catch (IOException e) {
                    Print.e(ctx, e.getMessage(), "updateUser");
                    Alerts.toast(ctx, e.getMessage());
                    // A file read failure closes the dialog and returns before anything is sent.
                    pd.dismiss();
                    return;
                }
            }
            else {
                Alerts.toast(ctx, "Failed to convert image");
                pd.dismiss();
                return;
            }
        }
        else {
            Print.d(ctx, "No image selected", "updateUser");
        }

        Print.d(ctx, "params = "+partMap, "updateUser");

        // A Retrofit client is built on each call. Its lenient Gson converter does not shape the
        // result here, because the reply is read as a raw ResponseBody.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Api.baseUrl(ctx))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .build();

        PostDataService postDataService = retrofit.create(PostDataService.class);
        Call<ResponseBody> call = postDataService.api(partMap);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                pd.dismiss();
                // Retrofit leaves the body null for non-success HTTP codes. In that case the error
                // body is logged instead and a generic server-error toast is shown.
                if (response.body() != null) {
                    try {
                        // The body can only be read once, so its text is kept in json for logging
                        // and parsing.
                        String json = response.body().string();
                        Print.d(ctx, "json = "+json, "updateUser");
                        try {
                            JSONObject respObj = new JSONObject(json);
                            if (Network.responseCode(respObj) == ApiConst.OK) {
                                // The first object of the reply's data array becomes the new
                                // stored user. Screens that read User then see the saved values.
                                UserModel userModel = new Gson().fromJson(Network.firstObjFromDataArr(respObj).toString(), UserModel.class);
                                User.set(ctx, userModel);
                                Alerts.toast(ctx, "Saved successfully");
                            }
                            else {
                                Alerts.toast(ctx, Network.responseMessage(respObj));
                            }
                        } catch (JSONException e) {
                            Print.e(ctx, e.getMessage(), "updateUser");
                            Alerts.toast(ctx, e.getMessage());
                        }
                    } catch (IOException e) {
                        Print.e(ctx, e.getMessage());
                        Alerts.toast(ctx, e.getMessage());
                    }
                }
                else {
                    Print.e(ctx, "Response body is null", "updateUser");
                    if (response.errorBody() != null) {
                        try {
                            Print.e(ctx, "Error body = "+response.errorBody().string(), "updateUser");
                        } catch (Exception e) {
                            Print.e(ctx, "Error body exception: "+e.getMessage(), "updateUser");
                        }
                    }
                    else {
                        Print.e(ctx, "Error body is null", "updateUser");
                    }
                    Alerts.toast(ctx, "Server error, please try again later.");
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures also close the dialog and show the exception
                // message.
                pd.dismiss();
                Print.e(ctx, t.getMessage(), "updateUser");
                Alerts.toast(ctx, t.getMessage());
            }
        });
    }

}
