/*
 * Lists six enquiry codes for the operator named by the "str" extra. onCreate binds six code texts
 * and six row layouts and makes this activity the click listener for every row. It then overwrites
 * the texts from a fixed table chosen by the operator name. onClick maps the tapped row's id to
 * that row's text and hands it to dialNumber, which trims it and fills the dialer, leaving the
 * call to the user.
 */
package adhar.adharlinktomobile.simlinktoadhar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows six operator-specific codes. Tapping a row opens the dialer prefilled with that row's
 * code.
 */
public class All_sim_Enquiry_details extends Activity implements View.OnClickListener {
    /**
     * Compared exactly against the table's operator names in onCreate.
     */
    String operatorName;
    ProgressDialog progressDialog = null;
    /**
     * Code texts in row order; their view ids run t2, t4 up to t12, while the matching row layouts
     * are linearfirst through linearsix.
     */
    TextView firstCodeText, secondCodeText, thirdCodeText, fourthCodeText, fifthCodeText,sixthCodeText;

    void dialNumber(String ussd) {


        // ACTION_DIAL only fills in the dialer and places no call by itself, so no call permission
        // is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Only the dialable start of the text goes to the dialer: the first of two alternatives
        // ("121 or 198" gives "121"), a code before its instructions ("*112# then press 3" gives
        // "*112#"), and a code up to its placeholder ("*124*(16 digits code)#" gives "*124*", for
        // the user to complete).
        ussd = ussd.split("\\(|\\s*\\b(or|and|then)\\b")[0];
        // Uri.encode escapes '#', which would otherwise start a URI fragment and cut the code
        // short; for example "*125#" becomes "tel:*125%23".
        Uri uri = Uri.parse("tel:" + Uri.encode(ussd));
        intent.setData(uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);


    }
    @Override
    public void onClick(View view) {
        // Each case pairs a row layout id with the text inside that row; an id not listed does
        // nothing.
        switch (view.getId())
        {
            case R.id.linearfirst:
                dialNumber(firstCodeText.getText().toString());
                break;
            case R.id.linearsecond:
                dialNumber(secondCodeText.getText().toString());
                break;
            case R.id.linearthird:
                dialNumber(thirdCodeText.getText().toString());
                break;
            case R.id.linearforth:
                dialNumber(fourthCodeText.getText().toString());
                break;
            case R.id.linearfifth:
                dialNumber(fifthCodeText.getText().toString());
                break;
            case R.id.linearsix:
                dialNumber(sixthCodeText.getText().toString());
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sim_details_layouts);
        firstCodeText = (TextView) findViewById(R.id.t2);
        secondCodeText = (TextView) findViewById(R.id.t4);
        thirdCodeText = (TextView) findViewById(R.id.t6);
        fourthCodeText = (TextView) findViewById(R.id.t8);
        fifthCodeText = (TextView) findViewById(R.id.t10);
        sixthCodeText = (TextView) findViewById(R.id.t12);
        Uri.encode("#");
        LinearLayout l1,l2,l3,l4,l5,l6;
        l1 = (LinearLayout) findViewById(R.id.linearfirst);
        l2 = (LinearLayout) findViewById(R.id.linearsecond);
        l3 = (LinearLayout) findViewById(R.id.linearthird);
        l4 = (LinearLayout) findViewById(R.id.linearforth);
        l5 = (LinearLayout) findViewById(R.id.linearfifth);
        l6 = (LinearLayout) findViewById(R.id.linearsix);
        l1.setOnClickListener(this);
        l2.setOnClickListener(this);
        l3.setOnClickListener(this);
        l4.setOnClickListener(this);
        l5.setOnClickListener(this);
        l6.setOnClickListener(this);
        Intent i = getIntent();
        Bundle b = i.getExtras();
        operatorName = b.getString("str");
        b.getInt("position");
        // The title is fixed and does not show the operator name.
        this.setTitle("Sim Enquiry");



        // Matches are exact and case-sensitive. A name that matches no branch leaves all six texts
        // at their layout values. A tap sends only the row's dialable code (see dialNumber).
        if (operatorName.toString().equals("Aircel")) {
            // Every operator's first code carries a "(16 digits code)" placeholder, so a tap dials
            // only the part before "(" and the user types the rest.
            firstCodeText.setText("*124*(16 digits code)#");
            secondCodeText.setText("*125#");
            // The word-boundary split still finds "and" with no spaces around it, because '#' and
            // '*' are not word characters, so a tap here dials "*111*5#".
            thirdCodeText.setText("*111*5#and*111*12#");
            fourthCodeText.setText("*123*1#");
            fifthCodeText.setText("*1#");
            sixthCodeText.setText("121 or 198");


        }

        // These are separate ifs rather than else-ifs, but the names all differ, so at most one
        // branch runs.
        if (operatorName.toString().equals("Idea")) {
            firstCodeText.setText("*124*(16 digits code)#");
            secondCodeText.setText("*111#");
            thirdCodeText.setText("*167*3#");
            fourthCodeText.setText("*125#");
            fifthCodeText.setText("*1#");
            sixthCodeText.setText("12345");


        }

        if (operatorName.toString().equals("Vodafone")) {
            firstCodeText.setText("*140*(16 digits code)#");
            secondCodeText.setText("*145# or *146#");
            thirdCodeText.setText("*142#");
            // A tap on this row dials only the first alternative, "*111*6#".
            fourthCodeText.setText("*111*6# or *111*6*2#");
            fifthCodeText.setText("*777*0#");
            sixthCodeText.setText("121 or 9885098850");

        }

        if (operatorName.toString().equals("Telenor")) {
            firstCodeText.setText("*222*3*(16 digits code)#");
            secondCodeText.setText("*222*2#");
            thirdCodeText.setText("*222*2#");
            fourthCodeText.setText("*123#");
            fifthCodeText.setText("*1#");
            sixthCodeText.setText("121 or 9059090590");



        }
        if (operatorName.toString().equals("Tata Docomo")) {
            firstCodeText.setText("*135*2*(16 digits code)#");
            secondCodeText.setText("*111#");
            thirdCodeText.setText("*111*1#");
            fourthCodeText.setText("*123*1#");
            fifthCodeText.setText("*580#");
            sixthCodeText.setText("121");


        }

        if (operatorName.toString().equals("BSNL")) {
            firstCodeText.setText("*123*(16 digits code)#");
            secondCodeText.setText("*123#");
            // The text after "then" is dropped when dialing, so this row and the next both dial
            // "*112#".
            thirdCodeText.setText("*112# then press 3");
            fourthCodeText.setText("*112# then press 2");
            fifthCodeText.setText("*1#");
            sixthCodeText.setText("1503");


        }
        if (operatorName.toString().equals("Reliance JIO")) {
            firstCodeText.setText("*368*(16 digits code)#");
            secondCodeText.setText("*367#");
            thirdCodeText.setText("*555#");
            fourthCodeText.setText("*367*3#");
            fifthCodeText.setText("*1#");
            sixthCodeText.setText("*333");

        }




    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            // The home (up) icon behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }


    }

}
