package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import billing.PaymentService
import com.allevik.ddkwar.R

/**
 * The mini-games' payment screen: OK pays for the game named by the "key" extra through the
 * payment service, at the price the platform asks for a course. Only a payment that went through
 * answers RESULT_OK with "result" = "PaySucess", as the platform's own payment does; the cross
 * closes the screen unpaid.
 */
open class GamePaymentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_arfruit_payment)
        findViewById<View>(R.id.btnOk).setOnClickListener { pay() }
        findViewById<View>(R.id.xx_id).setOnClickListener { finish() }
    }

    private fun pay() {
        if (PaymentService.pay(intent.getStringExtra("key"), PRICE)) {
            setResult(Activity.RESULT_OK, Intent().putExtra("result", "PaySucess"))
            finish()
        } else {
            Toast.makeText(this, "支付未完成", Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        const val PRICE = 198.0f
    }
}
