/*
 * Stand-in for the test engine that loads these keyword classes: holds the browser. launchDriver
 * starts Debian's headless Chromium through its chromedriver, with every host name but localhost
 * left unresolved, so that no request leaves this machine. Gmail's sign-in is answered here with a
 * plain page.
 */
package com.cognizant.cognizantits.engine.drivers;

import java.io.File;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.devtools.NetworkInterceptor;
import org.openqa.selenium.remote.http.Contents;
import org.openqa.selenium.remote.http.HttpResponse;
import org.openqa.selenium.remote.http.Route;

public class SeleniumDriver {

	public WebDriver driver;

	public void launchDriver() {
		ChromeOptions options = new ChromeOptions();
		options.setBinary("/usr/bin/chromium");
		options.addArguments("--headless=new", "--no-sandbox", "--disable-gpu", "--disable-background-networking",
				"--disable-component-update", "--disable-sync", "--no-first-run",
				"--host-resolver-rules=MAP * ~NOTFOUND , EXCLUDE localhost");
		ChromeDriverService service = new ChromeDriverService.Builder()
				.usingDriverExecutable(new File("/usr/bin/chromedriver")).build();
		driver = new ChromeDriver(service, options);
		new NetworkInterceptor(driver, Route.matching(request -> request.getUri().startsWith("https://mail.google.com/"))
				.to(() -> request -> new HttpResponse().addHeader("Content-Type", "text/html; charset=utf-8")
						.setContent(Contents.utf8String("<title>Gmail stand-in</title><h1>Gmail stand-in</h1>"))));
	}
}
