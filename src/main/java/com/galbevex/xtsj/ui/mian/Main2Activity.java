/*
 * Sets the activity_main2 layout and binds its RecyclerView through ButterKnife. It then builds an
 * in-memory list of three ReleaseInfo records, of which the first and third have equal content.
 */
package com.galbevex.xtsj.ui.mian;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galbevex.xtsj.R;

import java.util.ArrayList;
import java.util.List;

public class Main2Activity extends AppCompatActivity {

    @BindView(R.id.activity_main_rcv)
    RecyclerView recyclerView;
    private List<ReleaseInfo> items;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Must come after setContentView, since binding looks up activity_main_rcv in the content
        // just set.
        ButterKnife.bind(this);

        items = new ArrayList<>();
        items.add(new ReleaseInfo("java","111111","2000-01-01"));
        items.add(new ReleaseInfo("kotlin","123123","2020-07-07"));
        items.add(new ReleaseInfo("java","111111","2000-01-01"));
    }

    /**
     * Plain holder of three public strings filled by the constructor. Being static, it keeps no
     * reference to the enclosing activity.
     */
    public static class ReleaseInfo {
        public ReleaseInfo(String name, String code, String date) {
            this.name = name;
            this.code = code;
            this.date = date;
        }


        public String name;
        public String code;
        public String date;
    }
}
