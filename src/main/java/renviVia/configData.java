/*
 * Global static settings and run state for the test steps: connection details, credentials, data
 * maps, error tallies and many per-field counters, all starting at 1. Because every field is
 * static, each class in the JVM reads and writes the same values. initializecounters puts the
 * counters back to their starting values between runs.
 */
package renviVia;

import com.cognizant.cognizantits.engine.support.methodInf.Action;
import com.cognizant.cognizantits.engine.support.methodInf.InputType;
import com.cognizant.cognizantits.engine.support.methodInf.ObjectType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class configData  {

	public static int waitTime = 20;

	/**
	 * Each constant holds its own field name as text; for example, address is "address".
	 */
	public static String adedPrefereces = "adedPrefereces", deltdPrefereces = "deltdPrefereces",edtdOptn="edtdOptn",stateOptn="stateOptn",address="address";

	/**
	 * A regex character class that matches any single one of - + . ^ : , ( ); used with
	 * replaceAll, "A-1.2" becomes "A12".
	 */
	public static String removesplchar = "[\\-\\+\\.\\^:,()]";

	public static String buttonTxtProp = null,linkProp = null;

	public static String strCPSUserID = null, strCPSPassword = null,  strClaimantcode = null, strRecoveryClaimNo;
	public static String strActualClaimStatus = null; 

	public static String subPageName = null;

	public static String strURL,strServerName,strPort,strDatabase,strDbUserID,strDbPwd,execScenario,execTestcase,moduleName,pageName;


	public static int ClaimrowCount;
	
	public static String timeStampFolderPath;

	public static boolean isDBCheckEnabled=false ;
	public static boolean isquery2=false ;

	/**
	 * Raw HashMaps, so keys and values are Objects and callers must cast what they read.
	 */
	public static HashMap testdataFromDatabase=new HashMap();
	public static HashMap testdata=new HashMap();
	public static HashMap expectedResult=new HashMap();
	public static List<String> sheetsQueried=new ArrayList<String>();
	public static String[] claimNumbers = null;
	public static int noOfErrors = 0;
	public static int noOfErrorsExpected = 0;
	public static int dbResultSetRowCount=0;
	public static int noOfacctNO = 0;
	public static int noOfAcctsExpected = 0;
	public static int noOfRepProgsExpected = 0;
	public static boolean isNoData = false;
	public static int timeout = 0;
	/**
	 * Holds only a drive root, so anything built from it lands directly under that drive unless a
	 * subfolder is added.
	 */
	public static String runTimeTempFolder = "c:";


	/**
	 * Every counter in this block starts at 1 and is reset to 1 by initializecounters.
	 */
	public static int countSearch = 1;
	public static int countCalender = 1;

	public static  int count_execquery = 1;
	public static  int countViewpref = 1;
	public static  int countlogin = 1;
	public static  int countmodule = 1;
	public static  int countaddNewPref = 1;
	public static  int count_iteration = 1;
	public static  int count_execute = 1;


	public static  int partCounter=1;

	public static  int CountMatchcode=1;
	public static  int CountDates=1;
	public static  int CountMatchRecDate=1;
	public static  int CountEXPDates=1;
	public static  int CountAOTRECUPDate=1;

	public static  int countFirstName=1;
	public static  int countLastName=1;
	public static  int countselectCustomerType=1;
	public static  int countselectCountry=1;
	public static  int countenterCO=1;
	public static  int countenterAddressLin1=1;
	public static  int countenterAddressLin2=1;
	public static  int countenterCity=1;
	public static  int countSelectstate=1;
	public static  int countZipCode=1;

	public static  int counteffectiveDate=1;

	public static  int countPrimaryPhonenumber=1;
	public static  int countalterPhonenumber=1;
	public static  int countcustomerRole=1;



	@Action(object = ObjectType.BROWSER, desc = "initializecounters",
			input = InputType.OPTIONAL)
	public void initializecounters(){
		System.out.println("Re-initializing all counters to default"); 
		configData.countViewpref = 1;
		configData.countlogin = 1; 
		configData.countmodule = 1; 
		configData.countaddNewPref = 1; 
		configData.count_iteration = 1; 
		configData.count_execquery = 1;
		configData.isquery2 = false;
		configData.partCounter = 1;
		configData.CountMatchcode = 1;
		configData.CountDates = 1;
		configData.CountMatchRecDate = 1;
		configData.CountEXPDates = 1;
		configData.CountAOTRECUPDate = 1;
		configData.countFirstName = 1;
		configData.countLastName = 1;
		configData.countselectCustomerType = 1;
		configData.countselectCountry = 1;
		configData.countenterCO = 1;
		configData.countenterAddressLin1 = 1;
		configData.countenterAddressLin2 = 1;
		configData.countenterCity = 1;
		configData.countSelectstate = 1;
		configData.countZipCode = 1;
		configData.counteffectiveDate = 1;
		configData.countPrimaryPhonenumber = 1;
		configData.countalterPhonenumber = 1;
		configData.countcustomerRole = 1;
		configData.count_execute = 1;
		configData.countSearch = 1;
		configData.countCalender = 1;
	}

	/**
	 * These record markers start as null until some step assigns them.
	 */
	public static String currentRecord = null,nextRecord = null,previousRecord = null;

}
