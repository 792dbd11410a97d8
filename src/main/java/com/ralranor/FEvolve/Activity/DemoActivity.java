package com.ralranor.FEvolve.Activity;

import listeners.AutoScrollRunnable;
import app.listeners.DialogDismissListener;
import app.listeners.DemoClickListener;
import app.listeners.TouchInterceptor;

import app.util.ViewLookup;

import bindings.DemoBinding;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentBinding;
import app.ui.EarnerAdapter;

import com.ralranor.FEvolve.R;
import com.ralranor.FEvolve.Model.Earner;
import com.ralranor.FEvolve.Model.justModel;

import androidx.appcompat.app.AlertDialog;

import app.sync.TickerRowsListener;

import java.util.ArrayList;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class DemoActivity extends AppCompatActivity {

    public DemoBinding binding;
    public AlertDialog dialog;
    public final Handler handler = new Handler();
    public final int delayMillis=6000;
    public ValueEventListener databaseListener;

    public DemoActivity() {
    }

    public static void showDialog(DemoActivity demoActivity) {

        View inflate = demoActivity.getLayoutInflater().inflate(R.layout.dialog, (ViewGroup)null, false);
        int i = R.id.btn_OK;
        Button btnOK = (Button) ViewLookup.findChildView(R.id.btn_OK, inflate);
        if (btnOK != null) {
            i = R.id.btnWhatsapp;
            Button btnWhatsapp = (Button) ViewLookup.findChildView(R.id.btnWhatsapp, inflate);
            if (btnWhatsapp != null) {
                i = R.id.notes;
                TextView notes = (TextView) ViewLookup.findChildView(R.id.notes, inflate);
                if (notes != null) {
                    i = R.id.title;
                    if (ViewLookup.findChildView(R.id.title, inflate) != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        AlertDialog create = new AlertDialog.Builder(demoActivity, 2132017152).setView((View) constraintLayout).create();

                        create.getWindow().setBackgroundDrawableResource(R.drawable.dialog_curve_design);

                        btnWhatsapp.setOnClickListener(new DialogDismissListener(create,0));
                        btnOK.setOnClickListener(new DemoClickListener(demoActivity,11));
                        create.show();
                        return;
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Method creates and initiate a Demo page of unlogged User
     * Which shows details about the application's offered benefits.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.intro, (ViewGroup) null, false);
        int i = R.id.bg_blue;
        if (((CardView) ViewLookup.findChildView(R.id.bg_blue, inflate)) != null) {
            i = R.id.content;
            View contentView = ViewLookup.findChildView(R.id.content, inflate);
            if (contentView != null) {
                ContentBinding bind = ContentBinding.bind(contentView);
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildView(R.id.recyclerView, inflate);
                if (recyclerView != null) {
                    i = R.id.s15b75;
                    View s15b75View = ViewLookup.findChildView(R.id.s15b75, inflate);
                    if (s15b75View != null) {
                        this.binding = new DemoBinding((ConstraintLayout) inflate, bind, recyclerView, s15b75View, 6);
                        setContentView((ConstraintLayout) inflate);

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.setCancelable(false);
                        dialog.show();

                        FirebaseDatabase.getInstance();


                        com.bumptech.glide.Glide.with(this).load("https://upload.wikimedia.org/wikipedia/commons/thumb/5/58/Instagram-Icon.png/1025px-Instagram-Icon.png").into(((ContentBinding) binding.content).instagramIcon);
                        com.bumptech.glide.Glide.with(this).load("https://seeklogo.com/images/W/whatsapp-icon-logo-8CA4FB831E-seeklogo.com.png").into(((ContentBinding) binding.content).whatsappIcon);
                        com.bumptech.glide.Glide.with(this).load("data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAOEAAADhCAMAAAAJbSJIAAAAh1BMVEUYd/L///8Aa/EAb/ISePIAcvKlw/kAbfHz+P4AcPGTt/eNs/cAavEAc/IRdfKwyflnnfVgmfU6hvNuofbg6/3s8/5dmPXT4vxYlfXD1/u70fougfOcvvjn7/3Z5vypxvlNj/TM3fuDrfd4p/Y2hPMlffP2+v6Gr/dFi/S2zvrQ3/x8qfYAY/GN8zfMAAALKElEQVR4nN3d6XbiuBIAYFnCGAESECBAQiCEQIf0ff/nu8JsNl6QVFUW03Xmx5w5E/CHbam0s6iZ6ExWm8XbYXCMw9tis5pMG/pmRvvx+8mi/TV6YYLzRAghT2H+LeFcsJfXr/Zisqe9BDphZ7McvwsuZKy1ZmVh/nsszf+xGy4XHbLroBFOBuNWX0hVLitIlRT91ng9IbkWfOH0MGZcKitbNpTkejzAfzuRhavuCxeWt67sZgr+3V3hXhKmcNXbcemruyolb/UwkWjC6fKbS6DuEjF/X6I9rkjCxSv87mXD3Mn5AufSMIT7ZSvB5J1CJWyJUYfAhR9/BdbTeRdaJtuP4MLJkMc0vjRiPoKWOjDhZNR3r/jcQvVfYUaI8GPIqX3H0HwEeVb9hfuvRnzHUHzrX+Z4C9sJ5ft3HzFfNizcvAv8+qE2xM6zfvQS7oe8YR9LX0evR9VHeBBNPqC3UGLQiLAzD3ADT6GTT/d01Vl48Gj64YXHbXQVhngDs2HeRsd+HTfhqhXmDcxG3JrRCdv9sDfwHH2nutFFOOShbedIRiTC6TtRI8kj4p19pmotnAUtQ+9Diw228PAcr+A1dH+NK+z2Q5MKwXuYwm0S2lMSyRhPOBKhNaUh5ljCz+cpRPMhP3GETws0tcYPhvAnfKJWHfELXPj5zECbu/hI+MSP6CniR+/iA+Ho2YGmuHlQotYLt89ZTeRD1NeLtcLuM1b0xUhqs5s64eH5UrXy4HU5ao1w9l8Bmjbxxkc4RR3ypA0tqvvgqoXvz9QefBR65y4cNlRPaBUfJ0klxxDptKlYqYopRjURv7oK2w30yWglk35r/nc5WGx+V6vV72azOKyXf7avL+w4S8xY7alJVfdUhXBFXspoyfWwPavs/OysFuve8CXmieXb0q/oZKwQtohLGcV3ljODprOhbYFQ/muVC4ek6ba5fVuHXt2e5cVUvIqlwgPpSyhl16lj3lbIeOmYRpmwQ1kTKt5zHHiwFpbXimXCOV1NqPnceXzMWsh0WUuqREj4jCpxcPW5CFlSkqAWhXu6EXr57TMfz0Gok+JAeFFIV46KoYfPSchUccymINyQPaP8ywvoJGS8MGOjIHynekZte+FhQlZIwe+Fbap+C+F5B12F4j4/vRPuCSaKpiFdBjUhQsbvCps74RdRMaO+vYGuwnhbJ/wgKmZ0Aphd6ChkPL9uIy+0TuMdg3tU9N5Clc/Ac8IJ1S20GgbDEjKea5flhCOqWwiare0sVLkfNCucEDXspW9N6Clk/exNzAqJ3kItYevv3IU6+yZmhFQFqeyCgB7CXHGaEf4lqgs5cAmlh1Bl6sSbcE+Ur6ltyVUTC7OJzU24JOoC5m5TCXGEmTfjJmzh445R099OKNS6KFwQjRVCyxk/IRNvBeErUaOCg1dLeglvtf5FOKVK2FpQoJ/wlkddhFTljLKbfIYvvL4dF+E3VcvXaW595607fNkxrdTtH/eRtjSuJdxZuKLqf+IOi+wHP6c1/Dofvt88ywl7VOOhibVvrXA7auM/OeEO87MzoR/POztF5we7h0izrJDsIbVN2T5i/HbN+TE9CbtUD6m0Wxox9d6Goe67exnhC1U3sOVIzAtFy1S/34RU1b0RbmyAS5pmzanST4UHsgl6VpUFVTe0XF+FY7IhUW4znEaWT42uQkY2YpjYtO+pBoO0ugipuklNCAsg3den7ZqjcEA3wctGSPf1sn0W0r2GTFoIqXrAzIs4PAuJ+i+OYXMPP8l+4LQvwwg7hHPYbIRko86notwIN4TT1W2EhHPoxCIVUlVH6VdYCOnqqrShz0gLmtD3UI9SIeF7EFp4nJnByHrz0wgtNDkVo8xonkC4MsLFv3wPxZsRtikn5YcWyqURUk2hSSO0MN4a4Yhy0npooZobIVkfzTFCC/W7ERKmFE8gVEZIuogytJDxPeuQrjwIL5wy0go/vDCZsBXpStjgQvHLKFuHzyBcMNKk7QmEb+zt3xbKAzuQrhUNLxwwws5S9gzCNYJQyeroWwilqPkACbw82YYL1WjdrgybAdLqvz7GGtabiyGET+t6cIv/dSEw5zLvIbgsJRYC62tTloLrQ2IhsL/a1IfgnIZYuIX1V5ucBpyXEgt/YLWlyUvBbQtiofe8trPwF94+pBVCJ8IkKwaeS0MrnAEfMdPGB/fT0AoHwMvje3hfG63Qb4LwNdK+Nmh/Ka0Q2F+d9pdCJ+nTCoETX9M+b+i4Ba0QWA6qLcLYE6kQWpelY0/QtI1UCL24dPwQ/DNRCqHzRNIxYOg4PqkQmHefxvGhczFIhcC8m7XS2SbA5b+kQmDefVwQDJ8TRSmEJs3nOVHQfgJCITTvPs9rA85NpBSC8+4PjPmllELgcqzL/FLg1D1KITDvTifrH4Vr0C9FKYRWZJd53rCshlIIfQ0vc/VhtQ6hEJhQ6jiKMNbMEAqB9Zi+rZkBFcqEQmguclv3BEodCIXAlRiZtWugldxxb9+pDgtH9d/C8u7zam6ENaQxr47/WQiTftVfw+qKOLuGlGwdcMhx/Nw6YLKFQQGFl+1NLuvxiSYKBxTGXzkh1WMaUHi3pwLVspKAwrt9MagWP4UTFvY2IVqwHk5Y2J+GaIvrYEJ13fiaeJ+oYMKSfaJo5uyHEp4aTndCkrImlLB0v7YOxWMaSpjZyyGzb+KWIK8JJMzuv0W892UgYcXelxRb0IYR5jahzQoJDpcJI8wdOZPbRxh/Z8EgwlttXxDitzCCCPP7ieb380Z/E0MI7/bWJt6TPYSwdk929DoxgPB+L8o7IXZiE0B4vzXV/fkWyBuLNS8sdFAXzijZoX5f88LCjrAF4QK1sGlcaHHODG6N0bRQFU9hKAo7mNuINi0s2QGv5MyuAWJ52rBQtIsfX3buGuLmW80KVdkh3WXCKd5z2qyw9DSb0vMPB2jlaaPCsnPlqs6wHGElb00KS8rRauEea7StSaF2OYcU7cTqBoVVJ1dXnQe8xKkymhOKqgkTlWc647yKjQnjyiOlqs/lRknBmxL6nMsdfWDUig0Jtag+M6taGG0QSpuGhP1Ci8JKGK3hxGaEvCQdtRJGPXCB2oiw/njMWmE0hvZpNCGU9UfU1gujOXBQsQGhLDvI2V4YfcKqRXphXNZichFGPyAiuVA9PCLkoTB6gRCpher94bb2j4Wgu0gsjC0OebEQRp/+xQ2tUD56B22F0dy70iAVPipFHYTR2LfqpxRaHtVuJ4x6nj03hELbo9othSZH9boOMqHu1+WiPsJo49WYohJqUdOa8BRG051HrUEkjHf2ZyjbC6Po1b28oREKl1OwXYTR0rnBSCLsO63ScRJGM+b4pBIIlf51umY3YbQfuS1kwRcmc8cDlB2Fx3VuLheELVTlYxOowmj66XCIGLJQ/LifQ+8uNLV/Yj3AiCpUtT1OVeEjjDoj2yQOU8jnNoe4FcJLGEWLnV1zA08oW9ZZTD48haZu5DYVB5ZQce+Vqt7CqLPlj19HHKHmY68HNA1/YRRNXh8aMYSKzx0OFS4ERBhFq/mDRhVcqPqfs8efURMwoTHW30eo0Nw/mA8uNM/qNpGV1wgSasnHkOfzFHChKXO6WlTcSIBQCdX1L19ugSE08TbnpTfSWyj559vjP7UJJGEUfXR3PC5cq5dQx3zXdU9AKwJNaGL2h93fSXeh4ekvaOmSDUyhiVnvncvMIdtuQm3Kll0PkxehC018rIfqqrQXaiV5PFqjPZzXwBceY9Ueai6k1nZnWGopuB62VyTXQiM8xnTRHe1sdv4QrdfuAv/eXYJOmIbV7i20l0AsfIL4P4UPukIRd/C0AAAAAElFTkSuQmCC").into(((ContentBinding) binding.content).facebookIcon);
                        com.bumptech.glide.Glide.with(this).load("https://upload.wikimedia.org/wikipedia/commons/thumb/8/82/Telegram_logo.svg/2048px-Telegram_logo.svg.png").into(((ContentBinding) binding.content).telegramIcon);
                        com.bumptech.glide.Glide.with(this).load("https://i.pinimg.com/originals/8e/e9/89/8ee989250f90578d44d8888286aaa2c0.jpg").into(((ContentBinding) binding.content).otherShareIcon);


                        ArrayList<Earner> items2 = new ArrayList<>();
                        EarnerAdapter earnerAdapter2;
                        items2.add(new Earner("Arjun", "Student", "F-Evolve is the best source of pocket money for students like me, I earned ₹9000 in 5 days.", 2131231084));
                        items2.add(new Earner("Kavya", "Student", "F-Evolve is the best source of pocket money for students like me, I earned ₹2800 in 5 days.", 2131231084));
                        items2.add(new Earner("Deepak", "Student", "F-Evolve is the best source of pocket money for students like me, I earned ₹2300 in 5 days.", 2131231084));
                        items2.add(new Earner("Meera", "Student", "F-Evolve is the best source of pocket money for students like me, I earned ₹8700 in 5 days.", 2131231084));

                        earnerAdapter2 = new EarnerAdapter(this, items2);
                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
                        linearLayoutManager2.setOrientation(0);
                        ((ContentBinding) binding.content).recyclerView.setLayoutManager(linearLayoutManager2);
                        ((ContentBinding) binding.content).recyclerView.setAdapter(earnerAdapter2);
                        Handler handler3 = handler;
                        AutoScrollRunnable runnable3 = new AutoScrollRunnable(this, linearLayoutManager2, earnerAdapter2, 1);
                        handler3.postDelayed(runnable3, delayMillis);

                        ((ContentBinding) binding.content).instagramCard.setOnClickListener(new DemoClickListener(this,0));
                        ((ContentBinding) binding.content).whatsappCard.setOnClickListener(new DemoClickListener(this,1));
                        ((ContentBinding) binding.content).facebookCard.setOnClickListener(new DemoClickListener(this,2));
                        ((ContentBinding) binding.content).telegramCard.setOnClickListener(new DemoClickListener(this,3));
                        ((ContentBinding) binding.content).otherShareCard.setOnClickListener(new DemoClickListener(this,4));


                        ArrayList<justModel> strings = new ArrayList<>();

                        databaseListener = FirebaseDatabase.getInstance().getReference().addValueEventListener(new TickerRowsListener(2,this,strings));


                        RecyclerView recyclerView3 = (RecyclerView) binding.recyclerView;
                        DemoActivity activity = this;

                        ArrayList<justModel> items3 = new ArrayList<>();

                        items3.add(new justModel("+91 555****101 successful withdrawal Rs 489.00!"));
                        items3.add(new justModel("+91 555****102 successful withdrawal Rs 978.00!"));
                        items3.add(new justModel("+91 555****103 successful withdrawal Rs 1467.00!"));
                        items3.add(new justModel("+91 555****104 successful withdrawal Rs 3912.00!"));
                        items3.add(new justModel("+91 555****105 successful withdrawal Rs 489.00!"));
                        items3.add(new justModel("+91 555****106 successful withdrawal Rs 2.00!"));
                        items3.add(new justModel("+91 555****107 successful withdrawal Rs 7335.00!"));
                        items3.add(new justModel("+91 555****108 successful withdrawal Rs 9780.00!"));
                        items3.add(new justModel("+91 555****109 successful withdrawal Rs 5868.00!"));
                        items3.add(new justModel("+91 555****110 successful withdrawal Rs 2445.00!"));
                        items3.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items3.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items3.add(new justModel("+91 555****113 successful withdrawal Rs 9780.00!"));
                        items3.add(new justModel("+91 555****114 successful withdrawal Rs 4401.00!"));
                        items3.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items3.add(new justModel("+91 555****116 successful withdrawal Rs 9780.00!"));
                        items3.add(new justModel("+91 555****117 successful withdrawal Rs 489.00!"));
                        items3.add(new justModel("+91 555****118 successful withdrawal Rs 3423.00!"));
                        items3.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items3.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));

                        items3.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));


                        ArrayList<justModel> items4 =items3;

                        items4.add(new justModel("+91 555****101 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****102 successful withdrawal Rs 4401.00!"));
                        items4.add(new justModel("+91 555****103 successful withdrawal Rs 1956.00!"));
                        items4.add(new justModel("+91 555****104 successful withdrawal Rs 2445.00!"));
                        items4.add(new justModel("+91 555****105 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****106 successful withdrawal Rs 500.00!"));
                        items4.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****108 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****109 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****107 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****108 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****109 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 108.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 108.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));

                        items4.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****108 successful withdrawal Rs 6357.00!"));
                        items4.add(new justModel("+91 555****109 successful withdrawal Rs 7846.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 8802.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 9291.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 8313.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 333.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 5868.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 12225.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****120 successful withdrawal Rs 8313.00!"));

                        items4.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****108 successful withdrawal Rs 6357.00!"));
                        items4.add(new justModel("+91 555****109 successful withdrawal Rs 7846.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 8802.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 9291.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 8313.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 333.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 5868.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 12225.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****120 successful withdrawal Rs 8313.00!"));

                        items4.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****108 successful withdrawal Rs 6357.00!"));
                        items4.add(new justModel("+91 555****109 successful withdrawal Rs 7846.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 8802.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 9291.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 8313.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 333.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 5868.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 12225.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****120 successful withdrawal Rs 8313.00!"));

                        items4.add(new justModel("+91 555****107 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****108 successful withdrawal Rs 6357.00!"));
                        items4.add(new justModel("+91 555****109 successful withdrawal Rs 7846.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 8802.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 9291.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 9780.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 8313.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 555.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****110 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****111 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****112 successful withdrawal Rs 3108.00!"));
                        items4.add(new justModel("+91 555****113 successful withdrawal Rs 108.00!"));
                        items4.add(new justModel("+91 555****114 successful withdrawal Rs 333.00!"));
                        items4.add(new justModel("+91 555****115 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****116 successful withdrawal Rs 489.00!"));
                        items4.add(new justModel("+91 555****117 successful withdrawal Rs 5868.00!"));
                        items4.add(new justModel("+91 555****118 successful withdrawal Rs 12225.00!"));
                        items4.add(new justModel("+91 555****119 successful withdrawal Rs 1000.00!"));
                        items4.add(new justModel("+91 555****120 successful withdrawal Rs 2000.00!"));
                        items4.add(new justModel("+91 555****120 successful withdrawal Rs 8313.00!"));

                        EarnerAdapter earnerAdapter = new EarnerAdapter();
                        earnerAdapter.activity = activity;
                        earnerAdapter.items = items4;
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                        linearLayoutManager.setOrientation(0);
                        recyclerView3.setLayoutManager(linearLayoutManager);
                        ((RecyclerView) binding.recyclerView).setAdapter(earnerAdapter);
                        ((RecyclerView) binding.recyclerView).addOnItemTouchListener(new TouchInterceptor());
                        Handler handler2 = handler;
                        AutoScrollRunnable runnable2 = new AutoScrollRunnable(this, linearLayoutManager,earnerAdapter,0);
                        handler2.postDelayed(runnable2, delayMillis);


                        ((ContentBinding) binding.content).thirdImage.setOnClickListener(new DemoClickListener(this,5));
                        ((ContentBinding) binding.content).fourthImage.setOnClickListener(new DemoClickListener(this,6));
                        ((ContentBinding) binding.content).fifthImage.setOnClickListener(new DemoClickListener(this,7));
                        ((ContentBinding) binding.content).sixthImage.setOnClickListener(new DemoClickListener(this,8));

                        ((ContentBinding) binding.content).referralCodeCard.setOnClickListener(new DemoClickListener(this,9));

                        ((ContentBinding) binding.content).supportEmailText.setOnClickListener(new DemoClickListener(this,10));

                        ((ContentBinding) binding.content).fifthCard.setVisibility(View.GONE);
                        ((ContentBinding) binding.content).tabTitleView.setText("Enroll to get refer code");

                        return;
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference().removeEventListener(databaseListener);
        // The auto-scroll tasks post themselves again each time.
        handler.removeCallbacksAndMessages(null);
    }




}
